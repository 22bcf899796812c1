// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor's API 31 helper: the configuration's
// font weight adjustment.
package w2;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    public int a(android.content.Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
