// Stand-in for animation-core's SuspendAnimation helpers under an invented name: updateState copies a frame's value
// into a state; durationScale is the context's motion duration scale (1 when it names none, as in Compose).
package app.learning;

public final class AnimateKt {
    private AnimateKt() {
    }

    public static void updateState(AnimationFrame frame, AnimationTarget state) {
        state.value.setValue(frame.value.getValue());
    }

    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return 1.0F;
    }
}
