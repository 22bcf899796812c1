// Stand-in for a Material3 button tokens object: the leading and trailing space of a button's content (dp).
package r0;

public final class a_2 {
    public static final float a = 24f;
    public static final float b = 24f;

    private a_2() {
    }
}
