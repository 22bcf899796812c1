/*
 * When enabled, this suspend lambda reports a condition on a state value to a callback, in one of
 * three variants chosen by label. Label 0 passes whether a String state is non-null to a
 * Function1. Label 1 passes whether a CourseUiState state differs from Home. Label 2 calls a
 * Function0 only when a TaskTab state equals Plans. invoke makes a fresh copy through o for the
 * given continuation, runs it at once and always returns Unit. When enabled is false, no label
 * does anything.
 */
package app.practice;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import k6.i_2;
import s0.MutableState;
import s0.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagUpdateContinuation extends i_2 implements Function2 {
    public final int label;
    public final boolean enabled;
    /**
     * Typed loosely because its arity depends on label. o and invokeSuspend cast it to Function1
     * for labels 0 and 1 and to Function0 for label 2, so a mismatched function throws
     * ClassCastException.
     */
    public final kotlin.Function target;
    /**
     * The held value's type must also match label: String for 0, CourseUiState for 1, TaskTab for
     * 2. Otherwise the cast in invokeSuspend throws.
     */
    public final MutableState state;

    public FlagUpdateContinuation(boolean z10, kotlin.Function function, MutableState mutableState, Continuation continuation, int i10) {
        super(2, continuation);
        this.label = i10;
        this.enabled = z10;
        this.target = function;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e7.y_2 scope = (e7.y_2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.label) {
            case 0:
                ((FlagUpdateContinuation) o(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((FlagUpdateContinuation) o(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((FlagUpdateContinuation) o(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new FlagUpdateContinuation(this.enabled, (Function1) this.target, this.state, continuation, 0);
            case 1:
                return new FlagUpdateContinuation(this.enabled, (Function1) this.target, this.state, continuation, 1);
            default:
                return new FlagUpdateContinuation(this.enabled, (Function0) this.target, this.state, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i10 = this.label;
        // Starts false, so the callback receives false unless the label's check sets it.
        boolean z10 = false;
        Unit unit = Unit.INSTANCE;
        kotlin.Function function = this.target;
        State state = this.state;
        boolean z11 = this.enabled;
        switch (i10) {
            case 0:
                a.a_2.T(obj);
                if (z11) {
                    Function1 function1 = (Function1) function;
                    List list = AssessmentHelper.emptyItems;
                    // Example: a state holding "abc" sends true, and a state holding null sends
                    // false.
                    if (((String) state.getValue()) != null) {
                        z10 = true;
                    }
                    function1.invoke(Boolean.valueOf(z10));
                }
                return unit;
            case 1:
                a.a_2.T(obj);
                if (z11) {
                    Function1 function12 = (Function1) function;
                    List list2 = AssessmentHelper.emptyItems;
                    // Home sends false; every other CourseUiState value sends true.
                    if (((CourseUiState) state.getValue()) != CourseUiState.Home) {
                        z10 = true;
                    }
                    function12.invoke(Boolean.valueOf(z10));
                }
                return unit;
            default:
                a.a_2.T(obj);
                if (z11) {
                    List list3 = AssessmentHelper.emptyItems;
                    // This callback takes no argument and is skipped for every tab except Plans,
                    // so other tabs produce no call at all.
                    if (((TaskTab) state.getValue()) == TaskTab.Plans) {
                        ((Function0) function).invoke();
                    }
                }
                return unit;
        }
    }
}
