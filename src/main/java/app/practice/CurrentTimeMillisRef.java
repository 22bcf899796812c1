/*
 * Wraps System.currentTimeMillis as a zero-argument callable. INSTANCE is built with arity 0 and
 * the signature currentTimeMillis()J, and each a() call reads the clock again and returns a boxed
 * Long.
 */
package app.practice;

public final class CurrentTimeMillisRef extends u6.h_2 implements t6.a_2 {

    public static final CurrentTimeMillisRef INSTANCE =
            new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }
}
