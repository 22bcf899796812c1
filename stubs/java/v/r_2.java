// Stand-in for foundation-layout's Arrangement.Horizontal under its renamed name; the code also reads b as the
// BoxScope instance and calls align through it.
package v;

public interface r_2 {
    /** BoxScopeInstance */
    r_2 b = () -> android.view.Gravity.NO_GRAVITY;

    /** The Android Gravity that this arrangement comes to along its axis. */
    int gravity();

    /** The space between children, in dp. */
    default float spacing() {
        return 0f;
    }

    /** BoxScope.align(modifier, alignment) */
    default i1.o_2 e(i1.o_2 modifier, i1.c_2 alignment) {
        return modifier.d((host.ui.ViewModifier) look -> look.gravity = alignment.gravity());
    }
}
