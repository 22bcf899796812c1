/*
 * Runs one of two AssessmentHelper reporting calls with the captured daily entry and state
 * holders, chosen by which. The constructor taking a String and an s0.a1_2 sets which to 0 and
 * leads to reportAttemptEvent. The one taking five s0.u0_2 holders sets which to 1 and leads to
 * reportVocabularySize. f builds a fresh copy through o, runs r with e6.l_2.a and returns e6.l_2.a
 * whatever r returns. Field names do not follow parameter order, so o and r must map each field
 * back to the slot it came from.
 */
package app.practice;

public final class PrepareCourseCoroutine extends k6.i_2 implements t6.p_2 {
    public final int which;
    public final DailyEntry entry;
    /**
     * Holds a String in job 0 and the fourth s0.u0_2 holder in job 1.
     */
    public final Object extra;
    public final s0.u0_2 firstState;
    public final s0.u0_2 secondState;
    /**
     * Holds the s0.a1_2 counter in job 0, which is cast back before use, and the fifth mutable
     * state in job 1, which goes after firstValueState.
     */
    public final s0.u0_2 fourthState;
    /**
     * Holds the fourth constructor argument in job 0 and the third in job 1.
     */
    public final s0.u0_2 thirdState;
    public final s0.b1_2 firstValueState;
    public final s0.b1_2 secondValueState;

    public PrepareCourseCoroutine(DailyEntry dailyEntry, String str, s0.u0_2 mutableState, s0.u0_2 mutableState2,
            s0.a1_2 counterState, s0.u0_2 mutableState3, s0.b1_2 valueState, s0.b1_2 valueState2,
            i6.c_2 continuation) {
        super(2, continuation);
        this.which = 0;
        this.entry = dailyEntry;
        this.extra = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.fourthState = counterState;
        this.thirdState = mutableState3;
        this.firstValueState = valueState;
        this.secondValueState = valueState2;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        int which = this.which;
        e7.y_2 coroutineScope = (e7.y_2) scope;
        i6.c_2 continuation = (i6.c_2) completion;
        switch (which) {
            case 0:
                {
                    PrepareCourseCoroutine coroutine = (PrepareCourseCoroutine) o(continuation, coroutineScope);
                    e6.l_2 unit = e6.l_2.a;
                    coroutine.r(unit);
                    return unit;
                }
            default:
                {
                    PrepareCourseCoroutine coroutine = (PrepareCourseCoroutine) o(continuation, coroutineScope);
                    e6.l_2 unit = e6.l_2.a;
                    coroutine.r(unit);
                    return unit;
                }
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object value) {
        switch (this.which) {
            case 0:
                {
                    String str = (String) this.extra;
                    s0.a1_2 counterState = (s0.a1_2) this.fourthState;
                    // Arguments go back in the first constructor's order, with fourthState cast to
                    // the counter type in its slot.
                    return new PrepareCourseCoroutine(this.entry, str, this.firstState, this.secondState, counterState,
                            this.thirdState, this.firstValueState, this.secondValueState, continuation);
                }
            default:
                {
                    s0.u0_2 mutableState = (s0.u0_2) this.extra;
                    // This rebuild mirrors how the second constructor stored its fields: extra
                    // fourth, and fourthState after firstValueState. Moving any of them would swap
                    // states between parameters of reportVocabularySize.
                    return new PrepareCourseCoroutine(this.entry, this.firstState, this.secondState, this.thirdState,
                            mutableState, this.firstValueState, this.fourthState, this.secondValueState, continuation);
                }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.which) {
            case 0:
                {
                    a.a_2.T(result);
                    String str = (String) this.extra;
                    s0.a1_2 counterState = (s0.a1_2) this.fourthState;
                    // States are passed in the same order the constructor received them, with the
                    // String second.
                    AssessmentHelper.reportAttemptEvent(this.entry, str, this.firstState, this.secondState, counterState,
                            this.thirdState, this.firstValueState, this.secondValueState);
                    return e6.l_2.a;
                }
            default:
                {
                    a.a_2.T(result);
                    s0.u0_2 mutableState = (s0.u0_2) this.extra;
                    // Here fourthState sits between the two value states, matching the second
                    // constructor's parameter list.
                    AssessmentHelper.reportVocabularySize(this.entry, this.firstState, this.secondState, this.thirdState,
                            mutableState, this.firstValueState, this.fourthState, this.secondValueState);
                    return e6.l_2.a;
                }
        }
    }

    public PrepareCourseCoroutine(DailyEntry dailyEntry, s0.u0_2 mutableState, s0.u0_2 mutableState2,
            s0.u0_2 mutableState3, s0.u0_2 mutableState4, s0.b1_2 valueState, s0.u0_2 mutableState5,
            s0.b1_2 valueState2, i6.c_2 continuation) {
        super(2, continuation);
        this.which = 1;
        this.entry = dailyEntry;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.extra = mutableState4;
        this.firstValueState = valueState;
        this.fourthState = mutableState5;
        this.secondValueState = valueState2;
    }
}
