/*
 * Supplies default paddings, sizes and four-slot color sets for a component. The static block
 * fixes the padding and size constants once, when the class loads. Each *Defaults method builds
 * its FourColors from the given ColorScheme on first use and stores it in a field of that scheme,
 * so later calls return the same object. The composer-taking methods look up the current scheme
 * through ColorSchemeLocal.localColorScheme, then override chosen slots through FourColors.copy.
 */
package app.compose;

import p1.s_2;
import r0.a_2;
import r0.f_2;
import r0.j_2;
import r0.l_2;
import r0.r_2;
import s0.e0_2;
import v.n1_2;

public abstract class ComponentDefaults {
    public static final float MinHeight;
    public static final n1_2 ContentPadding;
    public static final n1_2 IconPadding;
    public static final float IconSize;

    static {
        // ContentPadding gets a_2.a and a_2.b as its first and third values and 8 as its second
        // and fourth; IconPadding uses 12 and 8 in the same pattern.
        float f = (float) 8;
        float f2 = a_2.b;
        n1_2 cardPadding = new n1_2(a_2.a, f, f2, f);
        ContentPadding = cardPadding;
        float f3 = (float) 16;
        v.b_2.g(f3, f, f2, f);
        float f4 = (float) 12;
        IconPadding = new n1_2(f4, f, f4, f);
        v.b_2.g(f4, f, f3, f);
        MinHeight = (float) 58;
        IconSize = r0.b_2.a;
    }

    /**
     * Bits 2, 4 and 8 of flags replace topEnd, bottomStart and bottomEnd with s_2.g before
     * copying, while topStart is always passed through. For example, flags = 6 replaces topEnd and
     * bottomStart only.
     */
    public static FourColors vibrantColors(long topStart, long topEnd, long bottomStart, long bottomEnd, e0_2 composer, int flags) {
        long l = (flags & 2) != 0 ? s_2.g : topEnd;
        long l2 = (flags & 4) != 0 ? s_2.g : bottomStart;
        long l3 = (flags & 8) != 0 ? s_2.g : bottomEnd;
        return vibrantDefaults((ColorScheme) composer.l(ColorSchemeLocal.localColorScheme)).copy(topStart, l, l2, l3);
    }

    public static FourColors vibrantDefaults(ColorScheme colorScheme) {
        // The cache lives on the scheme instance, so each ColorScheme builds its own set once and
        // then gets back the stored object.
        FourColors vibrant = colorScheme.cachedVibrantColors;
        if (vibrant == null) {
            // The first two slots come straight from theme tokens, and the last two pass their
            // token colors through s_2.b with j_2.e and j_2.g.
            vibrant = new FourColors(ColorSchemeLocal.fromToken(colorScheme, j_2.a), ColorSchemeLocal.fromToken(colorScheme, j_2.j), s_2.b(j_2.e, ColorSchemeLocal.fromToken(colorScheme, j_2.c)), s_2.b(j_2.g, ColorSchemeLocal.fromToken(colorScheme, j_2.f)));
            colorScheme.cachedVibrantColors = vibrant;
        }
        return vibrant;
    }

    public static FourColors outlinedDefaults(ColorScheme colorScheme) {
        FourColors outlined = colorScheme.cachedOutlinedColors;
        if (outlined == null) {
            // The third and fourth slots apply s_2.b with 0.12 and 0.38 to their token colors.
            outlined = new FourColors(ColorSchemeLocal.fromToken(colorScheme, l_2.a), ColorSchemeLocal.fromToken(colorScheme, l_2.g), s_2.b(0.12f, ColorSchemeLocal.fromToken(colorScheme, l_2.c)), s_2.b(0.38f, ColorSchemeLocal.fromToken(colorScheme, l_2.d)));
            colorScheme.cachedOutlinedColors = outlined;
        }
        return outlined;
    }

    public static FourColors transparentDefaults(ColorScheme colorScheme) {
        FourColors fourColors = colorScheme.cachedTransparentColors;
        if (fourColors == null) {
            // The first and third slots take the fixed s_2.f value, and only the second and fourth
            // come from the scheme.
            long j4 = s_2.f;
            fourColors = new FourColors(j4, ColorSchemeLocal.fromToken(colorScheme, r_2.c), j4, s_2.b(r_2.b, ColorSchemeLocal.fromToken(colorScheme, r_2.a)));
            colorScheme.cachedTransparentColors = fourColors;
        }
        return fourColors;
    }

    public static FourColors primaryTransparentDefaults(ColorScheme colorScheme) {
        FourColors fourColors = colorScheme.cachedPrimaryTransparentColors;
        if (fourColors == null) {
            long j4 = s_2.f;
            fourColors = new FourColors(j4, ColorSchemeLocal.fromToken(colorScheme, f_2.Primary), j4, s_2.b(r_2.L, ColorSchemeLocal.fromToken(colorScheme, r_2.K)));
            colorScheme.cachedPrimaryTransparentColors = fourColors;
        }
        return fourColors;
    }

    public static FourColors transparentColors(long topStart, long topEnd, e0_2 composer, int flags) {
        // Bit 1 of flags replaces topStart with s_2.g, and the two bottom slots are always passed
        // s_2.g.
        long l = (flags & 1) != 0 ? s_2.g : topStart;
        long j5 = s_2.g;
        return transparentDefaults((ColorScheme) composer.l(ColorSchemeLocal.localColorScheme)).copy(l, topEnd, j5, j5);
    }

    public static FourColors primaryTransparentColors(long topEnd, e0_2 composer) {
        long j5 = s_2.g;
        return primaryTransparentDefaults((ColorScheme) composer.l(ColorSchemeLocal.localColorScheme)).copy(j5, topEnd, j5, j5);
    }
}
