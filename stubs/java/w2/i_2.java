// Stand-in for androidx.compose.ui.text.font.FontSynthesis (boxed: 0 None, 1 Weight, 2 Style, 65535 All).
package w2;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
