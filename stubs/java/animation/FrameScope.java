// Stand-in for Compose animation's AnimationScope under the invented name animation.FrameScope: the current value (a
// state) and velocity vector of a frame.
package animation;

public final class FrameScope {
    public final androidx.compose.runtime.State<Object> value;
    public final Object velocityVector;

    public FrameScope(androidx.compose.runtime.State<Object> value, Object velocityVector) {
        this.value = value;
        this.velocityVector = velocityVector;
    }
}
