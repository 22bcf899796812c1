// Stand-in for androidx.compose.ui.text.style.TextDecoration: its mask (1 Underline, 2 LineThrough) and None.
package d3;

public final class l_2 {
    public static final l_2 b = new l_2(0);

    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
