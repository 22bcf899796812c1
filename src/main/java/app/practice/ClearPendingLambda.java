/*
 * A two-argument coroutine body with two variants, chosen by the constructor and kept in the final
 * field label. Variant 0 clears a record state and runs a callback when a flag is set or a pending
 * list exists. Variant 1 clears two states when the flag is false and the record no longer matches
 * the active state's payload. o copies the captured values into a fresh instance for a new
 * continuation, and f runs that copy's r once.
 */
package app.practice;

import app.course.CourseDataKt;
import java.util.List;

public final class ClearPendingLambda extends k6.i_2 implements t6.p_2 {
    public final int label;
    public final boolean Z$0;
    public final Object $pending;
    public final Object $questions;
    public final s0.u0_2 $records;

    /**
     * Variant 0: $pending holds a list, $questions holds a t6.a_2 callback, and label is fixed at
     * 0.
     */
    public ClearPendingLambda(boolean flag, List list, t6.a_2 callback, s0.u0_2 mutableState, i6.c_2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.Z$0 = flag;
        this.$pending = list;
        this.$questions = callback;
        this.$records = mutableState;
    }

    /**
     * Variant 1: $pending holds an ActiveState, $questions a second s0.u0_2 state, and label is
     * fixed at 1.
     */
    public ClearPendingLambda(boolean flag, ActiveState state, s0.u0_2 records, s0.u0_2 questions, i6.c_2 continuation) {
        super(2, continuation);
        this.label = 1;
        this.Z$0 = flag;
        this.$pending = state;
        this.$records = records;
        this.$questions = questions;
    }

    @Override
    public final Object r(Object result) {
        int variant = this.label;
        e6.l_2 unit = e6.l_2.a;
        // The char comparison is true only for variant 0, so any nonzero label takes the else
        // branch.
        if ((variant != 0 ? (char) 0 : (char) 1) == 1) {
            CourseDataKt.throwIfFailure(result);
            boolean flag = this.Z$0;
            List pending = (List) this.$pending;
            // Runs when flag is true or the list is non-null, including an empty list; the record
            // is set to null before the callback is invoked.
            if (flag || pending != null) {
                List output = AssessmentHelper.emptyItems;
                this.$records.setValue(null);
                ((t6.a_2) this.$questions).a();
            }
        } else {
            CourseDataKt.throwIfFailure(result);
            // The payload check compares by reference. The states are cleared only when flag is
            // false and the record is non-null and not the same object as the state's payload;
            // questions is cleared before records.
            if (!this.Z$0 && this.$records.getValue() != null && this.$records.getValue() != ((ActiveState) this.$pending).payload) {
                ((s0.u0_2) this.$questions).setValue(null);
                this.$records.setValue(null);
            }
        }
        return unit;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.label;
        e7.y_2 coroutineScope = (e7.y_2) obj;
        i6.c_2 continuation = (i6.c_2) obj2;
        // Both cases are identical: they build a copy bound to the continuation, run its r with
        // e6.l_2.a, and return that same value rather than r's result.
        switch (variant) {
            case 0: {
                ClearPendingLambda clearPendingLambda = (ClearPendingLambda) o(continuation, coroutineScope);
                e6.l_2 unit = e6.l_2.a;
                clearPendingLambda.r(unit);
                return unit;
            }
            default: {
                ClearPendingLambda clearPendingLambda2 = (ClearPendingLambda) o(continuation, coroutineScope);
                e6.l_2 unit2 = e6.l_2.a;
                clearPendingLambda2.r(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        Object callback = this.$questions;
        int variant = this.label;
        Object pending = this.$pending;
        // Any nonzero label rebuilds a variant 1 copy, so the casts of $pending and $questions
        // follow the variant.
        if (variant != 0) {
            boolean flag = this.Z$0;
            return new ClearPendingLambda(flag, (ActiveState) pending, this.$records, (s0.u0_2) callback, continuation);
        }
        boolean flag = this.Z$0;
        List list = (List) pending;
        s0.u0_2 mutableState = this.$records;
        return new ClearPendingLambda(flag, list, (t6.a_2) callback, mutableState, continuation);
    }
}
