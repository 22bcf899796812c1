// Stand-in for the coroutine animation-core's rememberTransition launches to run a transition to its target state
// (renamed): the stand-in's transitions hold their target values without frames, so it finishes at once.
package app.learning;

public final class c1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final o.e1_2 a;

    public c1_2(o.e1_2 transition, kotlin.coroutines.Continuation completion) {
        this.a = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
