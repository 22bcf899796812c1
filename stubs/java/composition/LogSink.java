// Stand-in for androidx.compose.runtime's composition-reference key (the object key of the group, key 206, that keeps a
// subcomposition's parent) under the invented name the files use.
package composition;

public final class LogSink {
    public static final Object referenceKey = new Object();

    private LogSink() {
    }
}
