// Stand-in for foundation's drag helpers under an R8 name: a(value) tells whether a scroll difference is zero.
package app.ui.support;

public final class g1_2 {
    private g1_2() {
    }

    public static boolean a(float value) {
        return value == 0.0f;
    }
}
