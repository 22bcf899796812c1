// Stand-in for androidx.compose.ui.text.style.LineHeightStyle.Trim (a boxed int).
package d3;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
