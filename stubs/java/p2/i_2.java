// Stand-in for androidx.compose.ui.semantics.ProgressBarRangeInfo under its renamed name.
package p2;

public final class i_2 {
    /** Indeterminate */
    public static final i_2 c = new i_2(0f, new z6.c_2(0f));
    public final float a;
    public final z6.c_2 b;

    public i_2(float current, z6.c_2 range) {
        this.a = current;
        this.b = range;
    }
}
