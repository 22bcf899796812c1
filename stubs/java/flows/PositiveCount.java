// Stand-in for the predicate { count > 0 } (a suspend lambda) under the invented name the files use.
package flows;

public final class PositiveCount implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public PositiveCount(int arity, kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object count, Object continuation) {
        return ((Number) count).intValue() > 0;
    }
}
