// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed: 0 Normal, 1 Italic).
package w2;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
