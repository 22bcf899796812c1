// Stand-in for a Material3 tokens object (q0.b_2): the two paddings, in dp, that the app's measure lambdas take off.
package q0;

public final class b_2 {
    public static final float a = 8f;
    public static final float b = 8f;

    private b_2() {
    }
}
