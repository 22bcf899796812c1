// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor: adds the system's font weight adjustment.
package w2;

public final class a_2 {
    public final int a;

    public a_2(int fontWeightAdjustment) {
        this.a = fontWeightAdjustment;
    }
}
