// Stand-in for Compose UI's Alignment.Vertical (BiasAlignment.Vertical) under its renamed name.
package i1;

import android.view.Gravity;

public class f_2 {
    public final float a;

    public f_2(float bias) {
        a = bias;
    }

    public int gravity() {
        return gravity(a);
    }

    static int gravity(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }
}
