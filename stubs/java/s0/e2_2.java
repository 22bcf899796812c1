// Stand-in for produceState's effect (renamed s0.e2_2): runs the producer with a scope that is the produced state and the effect's coroutine scope.
package s0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class e2_2 implements t6.p_2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2<Object, Object, Object> producer;
    public final u0_2<Object> state;

    @SuppressWarnings("unchecked")
    public e2_2(kotlin.jvm.functions.Function2<?, ?, ?> producer, u0_2<?> state, Continuation<?> continuation, int arity) {
        this.producer = (kotlin.jvm.functions.Function2<Object, Object, Object>) producer;
        this.state = (u0_2<Object>) state;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return producer.invoke(new Scope(state, ((CoroutineScope) scope).getCoroutineContext()), continuation);
    }

    /** ProduceStateScope: the produced state, in the effect's coroutine scope. */
    public static final class Scope extends d1_2<Object> implements i1_2 {
        private final CoroutineContext context;

        Scope(u0_2<Object> state, CoroutineContext context) {
            super(state);
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }
}
