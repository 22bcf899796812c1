/*
 * Function object that trims a string through c7.l_2.b1 and returns the result as a String; TRIM
 * is its shared instance.
 */
package app.practice;

public final class TrimFunction extends u6.h_2 implements t6.l_2 {
    public static final TrimFunction TRIM = new TrimFunction(1, c7.l_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object obj) {
        String str = (String) obj;
        // A null argument throws NullPointerException here, before trimming.
        obj.getClass();
        return c7.l_2.b1(str).toString();
    }
}
