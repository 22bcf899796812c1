// Stand-in for animation-core's AnimationScope (one frame of a running animation) under an invented name: its value,
// running flag, stop callback, type converter and velocity.
package app.learning;

public class AnimationFrame {
    public final state.StateRef<Object> value;
    public final state.StateRef<Object> running = s0.p_2.v(Boolean.TRUE);
    public final functions.Callback<kotlin.Unit> onStop;
    public final Converter typeConverter;
    public Object velocityVector;

    public AnimationFrame(Object value, Converter typeConverter, functions.Callback<kotlin.Unit> onStop) {
        this.value = s0.p_2.v(value);
        this.typeConverter = typeConverter;
        this.onStop = onStop;
    }

    /** TwoWayConverter: fromVector */
    public static class Converter {
        public final kotlin.jvm.functions.Function1<Object, Object> fromVector;

        public Converter(kotlin.jvm.functions.Function1<Object, Object> fromVector) {
            this.fromVector = fromVector;
        }
    }
}
