/*
 * Hands a set of theme values to a content lambda through composition locals. ThemedContainer
 * records which of its five arguments changed and skips when all five are unchanged. Otherwise it
 * provides six values, one of them a color pair remembered per colorScheme.a, and then calls the
 * content. ThemedContainerWithDefaults reads the current localTheme value and forwards it to
 * ThemedContainer with its own change bits moved into place.
 */
package app.compose;

import p0.b3_2;
import p0.c3_2;
import p0.j0_2;
import p0.k0_2;
import p0.v3_2;
import p0.w3;

public abstract class ThemeSupport {
    /**
     * ThemedContainer provides its second argument under this key, and ThemedContainerWithDefaults
     * reads the value back.
     */
    public static final s0.g2_2 localTheme;

    static {
        y7.g_2.P(new b1_2(2));
        b1_2 historyCardHolder = new b1_2(3);
        localTheme = new s0.g2_2(historyCardHolder);
    }

    public static final void ThemedContainer(j0_2 colorScheme, j1_2 abstractCoroutine, b3_2 typography, v3_2 appStrings, c1.h_2 composableLambda, s0.e0_2 composer, int changed) {
        composer.f0(904511636);
        // Collect which arguments changed, unless the caller already knows.
        int changedInstance;
        // Each argument owns a 3-bit slot holding a changed or unchanged mark: 4/2 for the first
        // argument, then 32/16, 256/128, 2048/1024 and 16384/8192.
        if ((changed & 6) == 0) {
            changedInstance = (composer.h(colorScheme) ? 4 : 2) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 48) == 0) {
            changedInstance |= composer.h(abstractCoroutine) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= composer.h(typography) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance |= composer.h(appStrings) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            changedInstance |= composer.j(composableLambda) ? 16384 : 8192;
        }
        // 9362 is the sum of the unchanged marks (2+16+128+1024+8192) with bit 0 clear, so the
        // masked value equals it only when all five arguments are unchanged; a changed
        // colorScheme, which gives 4 instead of 2, makes the values differ and the body runs.
        if (composer.V(changedInstance & 1, (changedInstance & 9363) != 9362)) {
            composer.a0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Y();
            }
            composer.s();
            s2_2 answerEventValidatorCreate = r2_2.a(0.0f, 7);
            long color = colorScheme.a;
            boolean zChanged = composer.g(color);
            Object objNextSlot = composer.S();
            // The pair is rebuilt only when colorScheme.a changed or the slot is still empty, and
            // the stored object is reused otherwise; its second color is p1.s_2.b applied with 0.4
            // to the same color.
            if (zChanged || objNextSlot == s0.j_2.a) {
                objNextSlot = new n0.d2_2(color, p1.s_2.b(0.4f, color));
                composer.o0(objNextSlot);
            }
            s0.k1_2[] providedValues = new s0.k1_2[6];
            n0.d2_2 colorSample = (n0.d2_2) objNextSlot;
            providedValues[0] = k0_2.a.a(colorScheme);
            providedValues[1] = localTheme.a(abstractCoroutine);
            providedValues[2] = q.x0_2.a.a(answerEventValidatorCreate);
            providedValues[3] = c3_2.a.a(typography);
            providedValues[4] = n0.e2_2.a.a(colorSample);
            providedValues[5] = w3.a.a(appStrings);
            // The six values are provided around the content, so composableLambda sees these
            // values rather than any outer ones.
            s0.p_2.b(providedValues, c1.n_2.d(-1750539308, new v_2(1, appStrings, composableLambda), composer), composer, 56);
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            // When this scope recomposes, it re-invokes the same function with the original
            // arguments and changed flags.
            recomposeScopeEndRestartGroup.d = new o.f1_2(colorScheme, abstractCoroutine, typography, appStrings, composableLambda, changed, 1);
        }
    }

    public static final void ThemedContainerWithDefaults(j0_2 colorScheme, b3_2 typography, v3_2 appStrings, c1.h_2 composableLambda, s0.e0_2 composer, int changed) {
        composer.f0(-449719819);
        int changedInstance;
        if ((changed & 6) == 0) {
            changedInstance = (composer.h(colorScheme) ? 4 : 2) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 48) == 0) {
            changedInstance |= composer.h(typography) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= composer.h(appStrings) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance |= composer.j(composableLambda) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, so skipping needs all four arguments unchanged.
        if (composer.V(changedInstance & 1, (changedInstance & 1171) != 1170)) {
            composer.a0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Y();
            }
            composer.s();
            j1_2 abstractCoroutine = (j1_2) composer.l(localTheme);
            // Shift the change flags to the argument positions of ThemedContainer.
            int shifted = changedInstance << 3;
            // Only bits 1-3 stay in place, for colorScheme; bit 0 is dropped, and the
            // abstractCoroutine slot stays 0, so ThemedContainer compares that value itself. For
            // example, an unchanged typography gives 16, which shifts to 128, the unchanged mark
            // for typography in ThemedContainer.
            ThemedContainer(colorScheme, abstractCoroutine, typography, appStrings, composableLambda, composer, shifted & 57344 | (changedInstance & 14 | shifted & 896 | shifted & 7168));
        } else {
            composer.Y();
        }
        s0.l1_2 recomposeScopeEndRestartGroup = composer.v();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new c1.e_2(colorScheme, typography, appStrings, composableLambda, changed, 4);
        }
    }
}
