// Stand-in for a foundation gesture predicate (a Function1, here of the scrolled amount) under an invented name.
package gestures;

public interface GestureCallback<P1, R> extends functions.Callback2<P1, R> {
}
