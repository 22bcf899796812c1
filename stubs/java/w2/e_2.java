// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl: resolves a family, weight and style to an
// Android Typeface.
package w2;

import android.graphics.Typeface;

public final class e_2 implements d_2, TextResolver {
    final Object loader;
    final a_2 interceptor;

    public e_2(Object loader, a_2 interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
    public q_2 b(o_2 family, j_2 weight, int style, int synthesis) {
        Typeface base = family != null && family.a != null ? family.a : Typeface.DEFAULT;
        int w = (weight != null ? weight.a : 400) + (interceptor != null ? interceptor.a : 0);
        return new q_2(Typeface.create(base, Math.max(1, Math.min(1000, w)), style == 1));
    }

    @Override
    public q_2 resolve(TextParams request) {
        return b(request.family, request.color, request.weight, request.style);
    }
}
