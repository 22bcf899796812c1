/*
 * Puts a confirm callback behind a guard. When invoked, it asks AssessmentHelper.canSubmitAnswer
 * whether the enabled flag, the countdown settings and the three state holders allow submission,
 * and only then runs onConfirm. It returns Unit whether or not onConfirm ran.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements t6.a_2 {
    public final int kind;
    public final Function0 onConfirm;
    public final boolean isEnabled;
    public final CountdownTimer settings;
    public final s0.u0_2 confirmState;
    public final s0.u0_2 dismissState;
    public final s0.u0_2 cancelState;

    /**
     * The three s0.u0_2 holders are stored as given, and the guard reads them only when a() is
     * called.
     */
    public ActionRunner(Function0 onConfirm, boolean isEnabled, CountdownTimer settings, s0.u0_2 confirmState, s0.u0_2 dismissState, s0.u0_2 cancelState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.settings = settings;
        this.confirmState = confirmState;
        this.dismissState = dismissState;
        this.cancelState = cancelState;
    }

    @Override
    public final Object a() {
        // The constructor stores kind, but every branch, default included, makes the same guarded
        // call. Any int value therefore behaves the same way.
        switch (this.kind) {
            case 0:
                if (AssessmentHelper.canSubmitAnswer(this.isEnabled, this.settings, this.confirmState, this.dismissState, this.cancelState)) {
                    this.onConfirm.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (AssessmentHelper.canSubmitAnswer(this.isEnabled, this.settings, this.confirmState, this.dismissState, this.cancelState)) {
                    this.onConfirm.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (AssessmentHelper.canSubmitAnswer(this.isEnabled, this.settings, this.confirmState, this.dismissState, this.cancelState)) {
                    this.onConfirm.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (AssessmentHelper.canSubmitAnswer(this.isEnabled, this.settings, this.confirmState, this.dismissState, this.cancelState)) {
                    this.onConfirm.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
