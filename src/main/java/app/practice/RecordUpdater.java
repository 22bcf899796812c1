/*
 * Stores a new submission on the captured question: given an AssessmentSentenceSubmission, it
 * copies entry with that submission and passes the copy to store.setQuestionState, with the same
 * effect for every kind.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback2;

public final class RecordUpdater implements Callback2 {
    public final int kind;
    public final AssessmentViewModel store;
    public final ActiveQuestion entry;

    public RecordUpdater(AssessmentViewModel store, ActiveQuestion entry, int kind) {
        super();
        this.kind = kind;
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails this cast with ClassCastException before the store is
        // touched.
        AssessmentSentenceSubmission it = (AssessmentSentenceSubmission) obj;
        switch (this.kind) {
            // copy$default reads its final mask to decide which of the passed positions fall back
            // to entry's own values.
            case 0:
                // Build a modified copy of `entry` with the new submission, and store it.
                ActiveQuestion updated =
                        ActiveQuestion.copy$default(
                                this.entry, 0L, 0L, 0L, 0L, null, null, null, null, null, it, null, null, false, null,
                                253951);
                this.store.setQuestionState(updated);
                break;
            default:
                updated =
                        ActiveQuestion.copy$default(
                                this.entry, 0L, 0L, 0L, 0L, null, null, null, null, null, it, null, null, false, null,
                                253951);
                this.store.setQuestionState(updated);
                break;
        }
        // Unit is returned because the callback acts only through the store.
        return Unit.INSTANCE;
    }
}
