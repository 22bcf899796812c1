// Stand-in for foundation's press event (sent on a gesture channel after onPress) under an invented name.
package gesture;

public class GestureEvent {
}
