// Stand-in for foundation's tap-gesture node under an invented name: its optional onPress (a suspend (Offset) -> Unit).
package gesture;

public class GestureHandler {
    public Object onPress;
}
