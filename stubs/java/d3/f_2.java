// Stand-in for androidx.compose.ui.text.style.LineHeightStyle.Alignment (a boxed float).
package d3;

public final class f_2 {
    public final float a;

    public f_2(float topRatio) {
        this.a = topRatio;
    }
}
