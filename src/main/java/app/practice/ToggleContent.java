/*
 * Draws a control whose click action is an ActionRunner2 built from onNext, isEnabled, onBack and
 * pagerState. The runner is reused from one pass to the next unless the composer reports a change
 * in one of those four inputs. The control's third argument is true only when isEnabled and
 * showBottomBar are both false.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final s0.u0_2 pagerState;
    public final Function0 onNext;
    public final boolean isEnabled;
    public final Function0 onBack;
    public final boolean showBottomBar;

    public ToggleContent(s0.u0_2 pagerState, Function0 onNext, boolean isEnabled, Function0 onBack, boolean showBottomBar) {
        this.pagerState = pagerState;
        this.onNext = onNext;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.showBottomBar = showBottomBar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int changed = (Integer) obj2;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // showBottomBar is left out of this check because it feeds only the flag passed below,
            // not the runner.
            boolean zChanged = composer.h(this.pagerState) | composer.h(this.onNext) | composer.i(this.isEnabled) | composer.h(this.onBack);
            Object objRememberedValue = composer.S();
            if (zChanged || objRememberedValue == s0.j_2.a) {
                // Method references wrap the two Function0 values in new functions, while the
                // change check above compares the original objects.
                objRememberedValue = new ActionRunner2(this.onNext::invoke, this.isEnabled, this.onBack::invoke, this.pagerState);
                composer.o0(objRememberedValue);
            }
            // For example, isEnabled false with showBottomBar false gives true, and either flag
            // being true gives false.
            p0.m_2.h((Function0) objRememberedValue, null, !(this.isEnabled || this.showBottomBar), null, null, null, ReportUtils.toggleStyle, composer, 805306368, 506);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
