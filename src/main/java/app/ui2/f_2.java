/*
 * Provides two composables sharing size constants. a wraps modifier with semantics built from
 * provider and shows an a_2 content of the given size through n0.g1_2.a. b draws a d_2 shape in
 * the local color on a modifier sized from b and a. Each registers a restart lambda on its
 * recompose scope with the same arguments.
 */
package app.ui2;

public abstract class f_2 {
    public static final float a;
    public static final float b;

    static {
        a = 25;
        // 2.4142137 is 1 + sqrt(2)
        b = a * 2.0F / 2.4142137F;
    }

    public static final void a(n0.r_2 provider, i1.o_2 modifier, long size, s0.e0_2 composer, int changed) {
        composer.f0(1776202187);
        // The value 4 or 2 records whether provider changed, 32 or 16 whether modifier changed,
        // and 0x80 is always set.
        int dirty = (composer.h(provider) ? 4 : 2) | changed | (composer.h(modifier) ? 32 : 16) | 0x80;
        int changedValue = 1;
        // Skipping is possible only when the masked bits equal 146 (0x92) and composer.V permits
        // it.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            composer.a0();
            int flags;
            // The given size is kept only when bit 0 of changed is set and composer.D() is false;
            // otherwise it is replaced.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Y();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // default size when none is given
                size = 9205357640488583168L;
            }
            composer.s();
            int providerFlags = flags & 0xe;
            // Semantics are rebuilt when provider's bits read 4 or the slot is empty.
            int providerChanged = providerFlags != 4 ? 0 : changedValue;
            Object semantics = composer.S();
            if (providerChanged != 0 || semantics == s0.j_2.a) {
                semantics = new b7.n_2(1, provider);
                composer.o0(semantics);
            }
            i1.o_2 semanticsModifier = p2.p_2.b(modifier, false, (t6.l_2) semantics);
            n0.g1_2.a(provider, i1.b_2.e, c1.n_2.d(-1653527038, new a_2(size, semanticsModifier), composer), composer,
                    providerFlags | 0x1b0);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda receives the original changed flags and the size as it stands
            // after defaulting.
            scope.d = new StatusLambda(changed, 0, size, modifier, provider);
        }
    }

    public static final void b(i1.o_2 modifier, s0.e0_2 composer, int changed, int defaults) {
        composer.f0(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        // With bit 0 of defaults set, modifier is marked static with flag 6 and later replaced by
        // i1.l_2.b.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        }
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = i1.l_2.b;
            }
            // The modifier is sized with b and a as its two dimension arguments.
            i1.o_2 sizedModifier = v.w1_2.k(modifier, b, f_2.a);
            long color = ((n0.d2_2) composer.l(n0.e2_2.a)).a;
            v.b_2.i(m1.g_2.d(sizedModifier, new d_2(0, color)), composer);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new c_2(modifier, changed, defaults);
        }
    }
}
