/*
 * Selects a record result on AssessmentViewModel. Mode 0 acts only when nothing is selected yet
 * and a record is present, and it then clears the pending record; other modes select the given
 * item every time.
 */
package app.practice;

import app.learning2.RecordResult;

public final class RetryAction2 implements t6.a_2 {
    public final int mode;
    public final AssessmentViewModel viewModel;
    public final RecordResult item;

    public RetryAction2(AssessmentViewModel viewModel, RecordResult recordResult, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.item = recordResult;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                AssessmentViewModel assessmentViewModel = this.viewModel;
                // If a record is already selected or the item is null, mode 0 changes nothing, and
                // pendingRecord is kept.
                if (assessmentViewModel.selectedRecord.getValue() == null) {
                    RecordResult recordResult = this.item;
                    if (recordResult != null) {
                        assessmentViewModel.selectRecord(recordResult);
                        assessmentViewModel.pendingRecord.setValue(null);
                    }
                }
                break;
            case 1:
                // Modes 1 and the default do the same thing and pass item through even when it is
                // null.
                this.viewModel.selectRecord(this.item);
                break;
            default:
                this.viewModel.selectRecord(this.item);
                break;
        }
        return e6.l_2.a;
    }
}
