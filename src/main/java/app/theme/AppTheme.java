/*
 * Turns a variant name into a themed surface. themedSurface maps the name to three colours, merges
 * them with fixed ThemeColors values into one k0_2 scheme, and passes that scheme, the shared
 * shapes and textStyles, and the caller's content to ThemeSupport.ThemedContainerWithDefaults.
 * When the $composer.V check fails, $composer.Y runs instead. Either way, a non-null result of
 * $composer.v receives an ActionFunction built from the same arguments.
 */
package app.theme;

import b0.e_2;

import c1.h_2;

import d5.g_2;

import p0.b3_2;
import app.compose.ThemeSupport;
import p0.k0_2;
import p0.v3_2;

import p1.s_2;
import p1.y_2;

import app.practice.ActionFunction;

import s0.e0_2;
import s0.l1_2;

import s2.p0_2;

import w2.j_2;

public abstract class AppTheme {
    /**
     * Eight p0_2 entries with first sizes falling from 30 to 14; the entries passing null as the
     * third argument also pass a different final argument.
     */
    public final static v3_2 textStyles = new v3_2(new p0_2(0L, g_2.I(30), j_2.j, 0L, 0, g_2.I(38), 16646137), new p0_2(0L, g_2.I(26), j_2.j, 0L, 0, g_2.I(34), 16646137), new p0_2(0L, g_2.I(23), j_2.j, 0L, 0, g_2.I(31), 16646137), new p0_2(0L, g_2.I(21), j_2.i, 0L, 0, g_2.I(29), 16646137), new p0_2(0L, g_2.I(17), j_2.i, 0L, 0, g_2.I(24), 16646137), new p0_2(0L, g_2.I(16), null, 0L, 0, g_2.I(24), 16646141), new p0_2(0L, g_2.I(14), null, 0L, 0, g_2.I(21), 16646141), new p0_2(0L, g_2.I(16), j_2.i, 0L, 0, g_2.I(22), 16646137), 26887);
    /**
     * Five e_2.a values rising from 4 to 20 in steps of 4.
     */
    public final static b3_2 shapes = new b3_2(e_2.a(4), e_2.a(8), e_2.a(12), e_2.a(16), e_2.a(20));
    public static final void themedSurface(final String variant,final h_2 content,e0_2 $composer, final int $changed) {
        $composer.f0(-943742030);
        // 4 when the variant changed since the last composition, 2 otherwise
        int $dirty = ($composer.h(variant) ? 4 : 2) | $changed;
        // Only the 1, 2 and 16 bits of $dirty reach the second argument: with variant unchanged
        // and $changed = 16, $dirty is 18 and the argument is false; with $changed = 0 it is 2, so
        // true.
        if ($composer.V($dirty & 1, ($dirty & 19) != 18)) {
            // Seven names are matched exactly, and any other string falls to the default set; a
            // null variant makes this switch throw NullPointerException.
            e6.j_2 colors = switch (variant) {
                // Only this variant draws on ThemeColors constants, so editing paperWhite,
                // blushPink or ivory also changes it.
                case "clean_white" -> new e6.j_2(new s_2(ThemeColors.paperWhite), new s_2(ThemeColors.blushPink), new s_2(ThemeColors.ivory));
                case "calm_blue" -> new e6.j_2(new s_2(y_2.d(4284910755L)), new s_2(y_2.d(4292733681L)), new s_2(y_2.d(4294310138L)));
                case "sky_blue" -> new e6.j_2(new s_2(y_2.d(4282226348L)), new s_2(y_2.d(4292407798L)), new s_2(y_2.d(4294245115L)));
                case "soft_pink" -> new e6.j_2(new s_2(y_2.d(4292438938L)), new s_2(y_2.d(4294565097L)), new s_2(y_2.d(4294965242L)));
                case "fresh_green" -> new e6.j_2(new s_2(y_2.d(4283341442L)), new s_2(y_2.d(4292473320L)), new s_2(y_2.d(4294310648L)));
                case "energy_red" -> new e6.j_2(new s_2(y_2.d(4291187535L)), new s_2(y_2.d(4294434524L)), new s_2(y_2.d(4294768630L)));
                case "active_orange" -> new e6.j_2(new s_2(y_2.d(4292439864L)), new s_2(y_2.d(4294960598L)), new s_2(y_2.d(4294965492L)));
                default -> new e6.j_2(new s_2(y_2.d(4278745697L)), new s_2(y_2.d(4292408040L)), new s_2(y_2.d(4294310134L)));
            };
            // The same value fills every scheme slot passed as unset below.
            long unset = s_2.c;
            // The three variant colours fill only the first, third and thirteenth arguments; the
            // rest are the same for all variants.
            ThemeSupport.ThemedContainerWithDefaults(k0_2.e(((s_2) colors.d).a, unset, ((s_2) colors.e).a, ThemeColors.shadowGray, ThemeColors.lilac, unset, ThemeColors.peach, ThemeColors.lilac, ThemeColors.ink, unset, ThemeColors.charcoal, ThemeColors.ink, ((s_2) colors.f).a, ThemeColors.graphite, unset, ThemeColors.graphite, y_2.d(4294046452L), ThemeColors.slateGray, ThemeColors.mint, unset, ThemeColors.peach, ThemeColors.lilac, y_2.d(4292467938L), ThemeColors.dusk, y_2.d(4294244089L), y_2.d(4293849589L), y_2.d(4293389297L), unset, unset, 808976400, 65528), shapes, textStyles, content, $composer, 3504);
        } else {
            $composer.Y();
        }
        // Runs after both branches, so the ActionFunction is attached whether the body ran or was
        // skipped.
        l1_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionFunction(variant, content, $changed, 1);
        }
    }
}
