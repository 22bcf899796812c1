// Stand-in for foundation-layout's Arrangement under an invented name (the member names of every dialect).
package layout;

import android.view.Gravity;
import host.ui.AnyArrangement;

public final class Arrangements {
    public static final AnyArrangement top = new AnyArrangement(Gravity.TOP, 0f);
    public static final AnyArrangement TOP = top;
    public static final AnyArrangement columnArrangement = top;
    public static final AnyArrangement columnDefault = top;
    public static final AnyArrangement vertical = top;
    public static final AnyArrangement standard = top;
    public static final AnyArrangement start = new AnyArrangement(Gravity.START, 0f);
    public static final AnyArrangement rowArrangement = start;
    public static final AnyArrangement rowDefault = start;
    /** SpaceBetween: Android's LinearLayout has no such gravity, so the children start at the start. */
    public static final AnyArrangement rowSpaced = new AnyArrangement(Gravity.NO_GRAVITY, 0f);

    private Arrangements() {
    }

    /** spacedBy(space) */
    public static AnyArrangement spacedBy(float space) {
        return new AnyArrangement(Gravity.NO_GRAVITY, space);
    }
}
