// Stand-in for okio.Source as one side of an okio Socket, under the invented name the files use.
package stream;

public interface ScopeReader extends okio.Source {
}
