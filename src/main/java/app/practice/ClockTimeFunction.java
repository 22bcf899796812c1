/*
 * Wraps System.currentTimeMillis as one shared function object whose a() returns the current
 * wall-clock time boxed as a Long.
 */
package app.practice;

public final class ClockTimeFunction extends u6.h_2 implements t6.a_2 {
    public static final ClockTimeFunction instance = new ClockTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
