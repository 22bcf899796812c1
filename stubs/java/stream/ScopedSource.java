// Stand-in for okio's Socket (a source, a sink and cancel) under the invented name the files use.
package stream;

public interface ScopedSource {
    ScopeReader source();

    ScopeSink sink();

    void cancel();
}
