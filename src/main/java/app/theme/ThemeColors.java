/*
 * Holds the app's colour constants and the gradients built from them. Each gradient passes a g_2.M
 * list of s_2 colours to n_2.r for the light form or n_2.n for the dark one. AppTheme reads
 * several of these constants when it builds its colour schemes. Because static fields initialise
 * in textual order, any value that reads another constant must sit below that constant.
 */
package app.theme;

import a3.n_2;

import d5.g_2;

import p1.c0_2;
import p1.s_2;
import p1.y_2;

public abstract class ThemeColors {
    public static final long brandBlue = y_2.d(4283400937L);

    /**
     * Becomes the first colour of the clean_white variant in AppTheme.
     */
    public static final long paperWhite = y_2.d(4281298653L);
    public static final long blushPink = y_2.d(4293587455L);
    public static final long oceanBlue = y_2.d(4281032618L);

    public static final long ivory = y_2.d(4294441210L);
    public static final long graphite = y_2.d(4281545523L);
    public static final long shadowGray = y_2.d(4280573365L);

    public static final long coralRed = y_2.d(4293198355L);
    public static final long slateGray = y_2.d(4284246392L);

    /**
     * Its last stop reads ivory, so this line must stay below ivory's declaration.
     */
    public static final c0_2 brandGradientLight = n_2.r(g_2.M(new s_2[]{new s_2(y_2.d(4294966519L)), new s_2(y_2.d(4294638589L)), new s_2(ivory)}));
    public static final c0_2 brandGradientDark = n_2.n(g_2.M(new s_2[]{new s_2(y_2.d(4294113020L)), new s_2(y_2.d(4294704382L))}));

    static {
        // This color list is built but never used.
        g_2.M(new s_2[]{new s_2(y_2.d(4294178814L)), new s_2(y_2.d(4294770175L))});
    }

    /**
     * Starts from blushPink, so changing blushPink also shifts this gradient and
     * highlightBackground.
     */
    public static final c0_2 heroGradientLight = n_2.r(g_2.M(new s_2[]{new s_2(blushPink), new s_2(y_2.d(4294244607L))}));
    public static final c0_2 heroGradientDark = n_2.n(g_2.M(new s_2[]{new s_2(y_2.d(4294375675L)), new s_2(y_2.d(4294704381L))}));

    public static final long sage = y_2.d(4293784830L);
    public static final long amber = y_2.d(4294638330L);
    public static final long charcoal = y_2.d(4293392369L);
    public static final long ink = y_2.d(4279531881L);
    public static final long peach = y_2.d(4294963694L);
    public static final long lilac = y_2.d(4289938488L);
    public static final long mint = y_2.d(4290726212L);
    public static final long sand = y_2.d(4293193215L);
    public static final long dusk = y_2.d(4293915124L);

    /**
     * The getters return the same values as the public fields they name.
     */
    public static c0_2 getHeroGradientLight() {
        return heroGradientLight;
    }

    public static long getMint() {
        return mint;
    }

    public static long getSlateGray() {
        return slateGray;
    }

    public static long getCoralRed() {
        return coralRed;
    }

    // The placeholder colour of the app's own text fields (the course name filter).
    public static final long hintColor = slateGray;

    // The chapter row's muted position and hint text, and its sentence-shadowing panel (light background,
    // brand text).
    public static final long mutedText = slateGray;
    /**
     * Alias of blushPink, so it cannot differ from the clean_white variant's second colour.
     */
    public static final long highlightBackground = blushPink;
    /**
     * Alias of brandBlue; to give this text its own colour, replace the alias with a separate
     * value.
     */
    public static final long highlightText = brandBlue;
}
