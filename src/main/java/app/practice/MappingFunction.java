package app.practice;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Adapts a t6.l_2 to java.util.function.Function.
 */
public final class MappingFunction implements Function {
    public final int variant;
    public final t6.l_2 mapper;

    /**
     * variant must match the mapper's concrete type: 0-3 need ValueMapper, 4-5 CounterMapper, the
     * rest s2.e0_2. A mismatch throws ClassCastException on apply.
     * The counter and lock factories (variants 4 and up) are the app's own kind-switched lambdas
     * (CacheLambdas, SharedLambda, LockFactory, LockObjectFactory, SessionConfig), called as t6.l_2.
     */
    public MappingFunction(t6.l_2 mapper, int variant) {
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // The result cast also throws when the mapper returns another type.
                return (m7.b_2) ((ValueMapper) this.mapper).g(obj);
            case 1:
                return (m7.b_2) ((ValueMapper) this.mapper).g(obj);
            case 2:
                return (m7.b_2) ((ValueMapper) this.mapper).g(obj);
            case 3:
                return ((ValueMapper) this.mapper).g(obj);
            case 4:
                return (AtomicLong) this.mapper.g(obj);
            case 5:
                return (AtomicLong) this.mapper.g(obj);
            case 6:
                return this.mapper.g(obj);
            case 7:
                return (m7.b_2) this.mapper.g(obj);
            case 8:
                return this.mapper.g(obj);
            case 9:
                return this.mapper.g(obj);
            default:
                return this.mapper.g(obj);
        }
    }
}
