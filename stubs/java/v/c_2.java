// Stand-in for foundation-layout's Arrangement.Vertical under its renamed name.
package v;

public interface c_2 extends g_2 {
    /** The Android Gravity that this arrangement comes to along its axis. */
    int gravity();

    /** The space between children, in dp. */
    default float spacing() {
        return 0f;
    }

    @Override
    default float a() {
        return spacing();
    }
}
