// Stand-in for foundation's lambda that waits for a non-zero motion duration scale (motion.ZeroCheck(arity,
// completion)): true once the scale is not zero.
package motion;

public final class ZeroCheck implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ZeroCheck(int arity, kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scale, Object continuation) {
        return ((Number) scale).floatValue() != 0f;
    }
}
