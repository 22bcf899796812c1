// Stand-in for foundation's source of drag gestures under an invented name; the plain renderer emits none.
package app.gesture;

public final class GestureSource {
}
