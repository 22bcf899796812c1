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

    /** align(size, space, layoutDirection) */
    public int a(int size, int space, e3.m_2 layoutDirection) {
        float center = (space - size) / 2.0F;
        float bias = layoutDirection == e3.m_2.Ltr ? a : -a;
        return Math.round(center * (1 + bias));
    }
}
