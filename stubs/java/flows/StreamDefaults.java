// Stand-in for kotlinx.coroutines' default channel buffer size under the invented name the files use.
package flows;

public final class StreamDefaults {
    public static final int CAPACITY = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private StreamDefaults() {
    }
}
