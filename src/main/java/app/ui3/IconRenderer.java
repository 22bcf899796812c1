/*
 * Draws an Icon by loading it into a Drawable with the Context read from the composer, caching
 * that Drawable in a composer slot and handing it to renderDrawable, which caches a drawing lambda
 * the same way. Each method registers a callback on the current scope that calls it again with the
 * same icon or drawable and flags.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import i2.k0_2;

import s0.e0_2;
import s0.l1_2;

import v.w1_2;

public final class IconRenderer {
    public static final IconRenderer INSTANCE = new IconRenderer();

    public final void renderDrawable(final Drawable drawable, e0_2 composer, final int i) {
        composer.f0(257732500);
        // Bit value 4 marks the drawable as changed and 2 as unchanged; this is merged with the
        // caller's flags i before the skip check.
        int i2 = (composer.j(drawable) ? 4 : 2) | i;
        if (composer.V(i2 & 1, (i2 & 3) != 2)) {
            i1.o_2 p = w1_2.j(i1.l_2.b, r.e_2.j);
            boolean j = composer.j(drawable);
            Object S = composer.S();
            // The lambda is rebuilt when the drawable changed or the slot still holds the empty
            // marker s0.j_2.a, so it always wraps the current drawable.
            if (j || S == s0.j_2.a) {
                S = new b7.n_2(8, drawable);
                composer.o0(S);
            }
            v.n_2.a(m1.g_2.c(p, (t6.l_2) S), composer, 0);
        } else {
            composer.Y();
        }
        l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RecomposeCallback(i, 2, this, drawable);
        }
    }

    public final void renderIcon(final Icon icon, e0_2 composer, final int i) {
        composer.f0(2116504409);
        int i2 = (composer.j(icon) ? 4 : 2) | i;
        l1_2 scope;
        IconLoadAction action;
        if (composer.V(i2 & 1, (i2 & 19) != 18)) {
            Context systemContextProvider = (Context) composer.l(k0_2.b);
            boolean h = composer.h(icon) | composer.h(systemContextProvider);
            Object S = composer.S();
            // loadDrawable runs again only when the icon or the Context changed, or when nothing
            // is cached yet.
            if (h || S == s0.j_2.a) {
                S = icon.loadDrawable(systemContextProvider);
                composer.o0(S);
            }
            Drawable it = (Drawable) S;
            // Nothing is drawn while the icon has no drawable.
            if (it == null) {
                // Even without a drawable a mode-0 callback is registered, so a later pass tries
                // the load again.
                scope = composer.v();
                if (scope != null) {
                    action = new IconLoadAction(this, icon, i, 0);
                    scope.d = action;
                    return;
                }
                return;
            }
            renderDrawable(it, composer, 48);
        } else {
            composer.Y();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        action = new IconLoadAction(this, icon, i, 1);
        scope.d = action;
    }
}
