// Stand-in for a text field's cursor-alpha animation under an invented name: each frame's value and velocity.
package text;

public class CursorAnimator {
    public float value = 1f;
    public float velocity;

    public void update(Object value, Object velocity) {
        this.value = ((Number) value).floatValue();
        this.velocity = ((Number) velocity).floatValue();
    }
}
