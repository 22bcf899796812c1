/*
 * Shared function object that takes a String, rejects null through getClass, and returns the
 * String form of what c7.l_2.b1 gives for it.
 */
package app.learning2;

import u6.h_2;

public final class TrimFunction extends h_2 implements t6.l_2 {
    /**
     * The class holds no state, so this single instance can be reused for every call.
     */
    public static final TrimFunction INSTANCE = new TrimFunction(1, c7.l_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object g(Object obj) {
        String text = (String) obj;
        text.getClass();
        return c7.l_2.b1(text).toString();
    }

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
