/*
 * Lifecycle-guarded action: when invoked, it does anything only if
 * CourseDetailScreenKt.isResumedAndActive accepts the lifecycle owner and gate. In that case it
 * runs the wrapped action, updates the new-words state, then reports a boolean to onResult. Index
 * 0 reports true and every other index reports false; apart from that both branches are identical.
 * a() forwards to invoke(), so both entry points behave the same.
 */
package app.practice;

import androidx.lifecycle.w_2;
import kotlin.Unit;
import functions.Callback;
import functions.Callback2;
import util.Equality;
import runtime.MutableValue;

public final class NewWordsCheckAction implements t6.a_2 {
    public final int actionIndex;
    public final Callback action;
    public final ActiveState accountState;
    public final Callback2 onResult;
    public final w_2 lifecycleOwner;
    public final MutableValue gate;
    public final MutableValue newWordsFlag;
    public final MutableValue loadingFlag;

    public NewWordsCheckAction(
        Callback action,
        ActiveState accountState,
        Callback2 onResult,
        w_2 lifecycleOwner,
        MutableValue gate,
        MutableValue newWordsFlag,
        MutableValue loadingFlag,
        int actionIndex) {
        this.actionIndex = actionIndex;
        this.action = action;
        this.accountState = accountState;
        this.onResult = onResult;
        this.lifecycleOwner = lifecycleOwner;
        this.gate = gate;
        this.newWordsFlag = newWordsFlag;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        w_2 lifecycleOwner;
        MutableValue gate;
        Callback2 onResult;
        boolean result;
        switch (this.actionIndex) {
            case 0:
                lifecycleOwner = this.lifecycleOwner;
                gate = this.gate;
                // When the check fails, the action does not run and onResult is not called, but
                // Unit is still returned.
                if (CourseDetailScreenKt.isResumedAndActive(lifecycleOwner, gate)) {
                    this.action.invoke();
                    // The mode is read after the action has run. Only when it equals "new_words"
                    // is newWordsFlag set to TRUE and loadingFlag written false, before onResult
                    // is called.
                    if (Equality.areEqual((Object) this.accountState.target.mode, (Object) "new_words")) {
                        Boolean bool = Boolean.TRUE;
                        this.newWordsFlag.setValue(bool);
                        CourseDetailScreenKt.writeBooleanState(this.loadingFlag, false);
                    }
                    onResult = this.onResult;
                    result = true;
                    onResult.invoke(result);
                }
                return u;
            default:
                lifecycleOwner = this.lifecycleOwner;
                gate = this.gate;
                if (CourseDetailScreenKt.isResumedAndActive(lifecycleOwner, gate)) {
                    this.action.invoke();
                    if (Equality.areEqual((Object) this.accountState.target.mode, (Object) "new_words")) {
                        Boolean bool = Boolean.TRUE;
                        this.newWordsFlag.setValue(bool);
                        CourseDetailScreenKt.writeBooleanState(this.loadingFlag, false);
                    }
                    onResult = this.onResult;
                    // Any index other than 0 reaches this branch and reports false.
                    result = false;
                    onResult.invoke(result);
                }
                return u;
        }
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
