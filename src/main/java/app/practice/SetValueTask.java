/*
 * Action that stores a new AgreementRecordSelection for the summary's key into a MutableState.
 * Index 0 stores the selection with false and any other index with true. Each call builds a new
 * selection and returns Unit.
 */
package app.practice;

import app.learning2.AgreementDocumentSummary;
import kotlin.Unit;
import java.util.List;
import s0.MutableState;

public final class SetValueTask implements t6.a_2 {
    public final int index;
    public final AgreementDocumentSummary repository;
    public final MutableState stateHolder;

    public SetValueTask(AgreementDocumentSummary agreementDocumentSummary, MutableState mutableState, int i10) {
        this.index = i10;
        this.repository = agreementDocumentSummary;
        this.stateHolder = mutableState;
    }

    @Override
    public Object a() {
        int i10 = this.index;
        Unit unit = Unit.INSTANCE;
        AgreementDocumentSummary agreementDocumentSummary = this.repository;
        MutableState mutableState = this.stateHolder;
        switch (i10) {
            case 0:
                // getKey is called on every invocation, so the summary's current key is used, not
                // the key it had at construction.
                AgreementRecordSelection agreementRecordSelection = new AgreementRecordSelection(agreementDocumentSummary.getKey(), false);
                // Reading AssessmentHelper.emptyItems initializes that class if needed before the
                // state write. The value itself is not used.
                List list = AssessmentHelper.emptyItems;
                mutableState.setValue(agreementRecordSelection);
                return unit;
            default:
                AgreementRecordSelection agreementRecordSelection2 = new AgreementRecordSelection(agreementDocumentSummary.getKey(), true);
                List list2 = AssessmentHelper.emptyItems;
                mutableState.setValue(agreementRecordSelection2);
                return unit;
        }
    }
}
