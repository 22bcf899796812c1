// Stand-in for androidx.compose.ui.text.style.LineHeightStyle(alignment, trim, mode).
package d3;

public final class i_2 {
    public final float a;
    public final int b;
    public final int c;

    public i_2(float alignment, int trim, int mode) {
        this.a = alignment;
        this.b = trim;
        this.c = mode;
    }
}
