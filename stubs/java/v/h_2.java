// Stand-in for foundation-layout's Arrangement under its renamed name.
package v;

import android.view.Gravity;

public final class h_2 {
    /** Start */
    public static final r_2 a = () -> Gravity.START;
    /** End */
    public static final r_2 b = () -> Gravity.END;
    /** Top */
    public static final c_2 c = () -> Gravity.TOP;
    /** Center */
    public static final f_2 d = () -> Gravity.CENTER;
    /** SpaceBetween: Android's LinearLayout has no such gravity, so the children start at the start. */
    public static final f_2 e = () -> Gravity.NO_GRAVITY;
    /** SpaceEvenly, as SpaceBetween */
    public static final f_2 f = () -> Gravity.NO_GRAVITY;

    private h_2() {
    }

    /** spacedBy(space) */
    public static f_2 g(float space) {
        return new f_2() {
            @Override
            public int gravity() {
                return Gravity.NO_GRAVITY;
            }

            @Override
            public float spacing() {
                return space;
            }
        };
    }
}
