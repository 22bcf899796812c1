// Stand-in for Compose UI's Alignment.Horizontal (BiasAlignment.Horizontal) under its renamed name.
package i1;

import android.view.Gravity;

public class e_2 {
    public final float a;

    public e_2(float bias) {
        a = bias;
    }

    public int gravity() {
        return gravity(a);
    }

    static int gravity(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }
}
