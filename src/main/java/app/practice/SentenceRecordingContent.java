/*
 * Two-argument content that builds one of two buttons through p0.m_2.h. Variant 0 uses
 * primaryButtonContent with a LocaleAction of kind 1, and any other variant uses
 * secondaryButtonContent with kind 0. Each branch builds its LocaleAction from the sheet state,
 * the state and the onComplete callback. A new action is made when composer.h reports a change for
 * the callback or the state, or when composer.S returns s0.j_2.a. Otherwise the value from S is
 * reused, so a rebuild with the same inputs keeps the same click action.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SentenceRecordingContent implements Function2 {
    public final int $variant;
    public final Function1 $onComplete;
    public final s0.a1_2 $state;
    public final s0.u0_2 $sheetState;

    public SentenceRecordingContent(int variant, s0.u0_2 sheetState, s0.a1_2 state, Function1 onComplete) {
        this.$variant = variant;
        this.$onComplete = onComplete;
        this.$state = state;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        switch (this.$variant) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int i = (Integer) changedFlags;
                // The button is built only when composer.V accepts the low flag bit and the check
                // that bits 0x3 differ from 2; otherwise composer.Y is called.
                if (composer.V(i & 1, (i & 3) != 2)) {
                    Function1 callback = this.$onComplete;
                    boolean callbackChanged = composer.h(callback);
                    s0.a1_2 state = this.$state;
                    // The non-short-circuit | makes composer.h run for both the callback and the
                    // state every time, even when the first already reports a change.
                    boolean changed = callbackChanged | composer.h(state);
                    Object rememberedValue = composer.S();
                    if (changed || rememberedValue == s0.j_2.a) {
                        // callback::invoke creates a new method reference around the Function1, so
                        // each newly built action holds its own wrapper object; the new action is
                        // handed to composer.o0.
                        rememberedValue = new LocaleAction(1, this.$sheetState, state, callback::invoke);
                        composer.o0(rememberedValue);
                    }
                    p0.m_2.h((Function0) rememberedValue, null, false, null, null, null, ReportUtils.primaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) obj;
                int i = (Integer) changedFlags;
                if (composer.V(i & 1, (i & 3) != 2)) {
                    Function1 callback = this.$onComplete;
                    boolean callbackChanged = composer.h(callback);
                    s0.a1_2 state = this.$state;
                    boolean changed = callbackChanged | composer.h(state);
                    Object rememberedValue = composer.S();
                    if (changed || rememberedValue == s0.j_2.a) {
                        // Same steps as variant 0, except the LocaleAction kind is 0 and the
                        // button content is the secondary one.
                        rememberedValue = new LocaleAction(0, this.$sheetState, state, callback::invoke);
                        composer.o0(rememberedValue);
                    }
                    p0.m_2.h((Function0) rememberedValue, null, false, null, null, null, ReportUtils.secondaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
