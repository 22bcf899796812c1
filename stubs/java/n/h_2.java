// Stand-in for animation's spline-based decay statics under their renamed name: a, the platform's fling friction.
package n;

public final class h_2 {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    private h_2() {
    }
}
