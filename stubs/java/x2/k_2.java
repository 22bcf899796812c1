// Stand-in for androidx.compose.ui.text.input.ImeOptions(singleLine, capitalization, autoCorrect, keyboardType,
// imeAction, hintLocales) and its Default.
package x2;

public final class k_2 {
    public static final k_2 g = new k_2(false, 0, true, 1, 1, z2.b_2.f);

    public final boolean a;
    public final int b;
    public final boolean c;
    public final int d;
    public final int e;
    public final z2.b_2 f;

    public k_2(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, z2.b_2 hintLocales) {
        this.a = singleLine;
        this.b = capitalization;
        this.c = autoCorrect;
        this.d = keyboardType;
        this.e = imeAction;
        this.f = hintLocales;
    }
}
