/*
 * Lazily builds the Evidence colour set for the ColorScheme read from the composer and caches it
 * on that scheme, so later calls with the same scheme return the same object.
 */
package app.compose;

public abstract class DefaultStyles {

    public static final float DefaultElevation = 2;

    // Builds the default style colors once and caches them on the current palette.
    public static Evidence rememberDefaultStyles(s0.e0_2 composer) {
        ColorScheme colorScheme = (ColorScheme) composer.l(ColorSchemeLocal.key);
        Evidence evidence = colorScheme.defaultStyles;
        if (evidence == null) {
            r0.f_2 firstKey = r0.c_2.a;
            r0.f_2 secondKey = r0.c_2.b;
            // firstKey and secondKey are r0.c_2.a and r0.c_2.b. The secondKey colour, passed
            // through p1.s_2.b with 0.38F, appears four times, and p1.s_2.f fills three slots.
            Evidence evidence2 = new Evidence(
                    ColorSchemeLocal.colorFor(colorScheme, r0.c_2.c), p1.s_2.f,
                    ColorSchemeLocal.colorFor(colorScheme, firstKey), p1.s_2.f,
                    p1.s_2.b(0.38F, ColorSchemeLocal.colorFor(colorScheme, r0.c_2.b)), p1.s_2.f,
                    p1.s_2.b(0.38F, ColorSchemeLocal.colorFor(colorScheme, secondKey)),
                    ColorSchemeLocal.colorFor(colorScheme, firstKey),
                    ColorSchemeLocal.colorFor(colorScheme, r0.c_2.f),
                    p1.s_2.b(0.38F, ColorSchemeLocal.colorFor(colorScheme, secondKey)),
                    p1.s_2.b(0.38F, ColorSchemeLocal.colorFor(colorScheme, r0.c_2.e)),
                    p1.s_2.b(0.38F, ColorSchemeLocal.colorFor(colorScheme, secondKey))
            );
            // The cache lives on the scheme instance, so each distinct ColorScheme builds its own
            // Evidence once.
            colorScheme.defaultStyles = evidence2;
            return evidence2;
        }
        return evidence;
    }
}
