// Stand-in for okio.Sink as one side of an okio Socket, under the invented name the files use.
package stream;

public interface ScopeSink extends okio.Sink {
}
