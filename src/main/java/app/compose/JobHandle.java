package app.compose;

public final class JobHandle extends u6.h_2 implements t6.p_2 {
    /**
     * The shared max(Int, Int) reference, the merger of the second alignment line in Providers.
     */
    public static final JobHandle INSTANCE = new JobHandle(2, w6.a_2.class, "max", "max(II)I", 1);

    @Override
    public final Object f(Object first, Object second) {
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public JobHandle(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
