// Stand-in for androidx.compose.ui.text.font.FontFamily: a family of the platform's typefaces (null: the default).
package w2;

public class o_2 {
    public final android.graphics.Typeface a;

    public o_2(android.graphics.Typeface typeface) {
        this.a = typeface;
    }
}
