/*
 * A two-argument function object that returns the smaller of two numbers as an Integer, shared
 * through MIN_INT.
 */
package app.compose;

public final class MinIntFunction extends u6.h_2 implements t6.p_2 {
    public static final MinIntFunction MIN_INT = new MinIntFunction(2, w6.a_2.class, "min", "min(II)I", 1);

    @Override
    public final Object f(Object first, Object second) {
        // Both arguments must be Numbers; for example f(3, 7) yields 3.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
