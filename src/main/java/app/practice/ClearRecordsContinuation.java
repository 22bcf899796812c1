/*
 * Coroutine body that removes every record of one chapter from the view model's record store under
 * a single entry key. f binds a fresh copy to the given completion through o and then runs r with
 * the unit value. r walks chapter.records in list order and calls clearRecord once per record. The
 * mode field only chooses a switch branch, and both branches run the same steps.
 */
package app.practice;

import java.util.List;

import app.learning2.BootstrapPayload;
import app.learning2.ChapterRecord;

public final class ClearRecordsContinuation extends k6.i_2 implements t6.p_2 {
    /**
     * Carried into copies by o: 0 stays 0, and any other value becomes 1.
     */
    public final int mode;
    public final BootstrapPayload chapter;
    public final AssessmentViewModel viewModel;
    public final String entryKey;

    public ClearRecordsContinuation(BootstrapPayload chapter,
                                    AssessmentViewModel viewModel, String entryKey,
                                    i6.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.chapter = chapter;
        this.viewModel = viewModel;
        this.entryKey = entryKey;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        int mode = this.mode;
        // The scope is cast but only passed on to o, which does not use its second argument.
        e7.y_2 coroutineScope = (e7.y_2) scope;
        i6.c_2 continuation = (i6.c_2) completion;
        switch (mode) {
            case 0: {
                ClearRecordsContinuation clearRecordsContinuation =
                        (ClearRecordsContinuation) o(continuation, coroutineScope);
                e6.l_2 next = e6.l_2.a;
                clearRecordsContinuation.r(next);
                return next;
            }
            default: {
                ClearRecordsContinuation clearRecordsContinuation =
                        (ClearRecordsContinuation) o(continuation, coroutineScope);
                e6.l_2 next = e6.l_2.a;
                clearRecordsContinuation.r(next);
                return next;
            }
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        switch (mode) {
            case 0: {
                String entryKey = this.entryKey;
                return new ClearRecordsContinuation(chapter, viewModel, entryKey, completion, 0);
            }
            default: {
                String entryKey = this.entryKey;
                return new ClearRecordsContinuation(chapter, viewModel, entryKey, completion, 1);
            }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (mode) {
            case 0:
                a.a_2.T(result);
                // A record list with three entries gives three clearRecord calls with the same
                // entryKey; an empty list clears nothing and still returns the unit value.
                for (ChapterRecord record : (List<ChapterRecord>) chapter.records) {
                    viewModel.recordStore.clearRecord(entryKey, record);
                }
                return e6.l_2.a;
            default:
                a.a_2.T(result);
                for (ChapterRecord record : (List<ChapterRecord>) chapter.records) {
                    viewModel.recordStore.clearRecord(entryKey, record);
                }
                return e6.l_2.a;
        }
    }
}
