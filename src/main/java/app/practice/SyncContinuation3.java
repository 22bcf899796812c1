/*
 * Holds the state of a suspended syncPendingEvents call: the typed L$, I$, J$ and Z$ fields keep
 * its locals between suspensions. When r receives the outcome, it stores it in result, sets the
 * sign bit of resumeState and calls syncPendingEvents again with null, zero and false for the
 * ordinary arguments and this object last, so the call takes its state from these fields.
 */
package app.practice;

import java.util.LinkedHashMap;

import app.learning2.LearningPayload;
import app.study.StateBucket;

public final class SyncContinuation3 extends k6.c_2 {
    public boolean Z$0;
    public String L$0;
    public String L$1;
    public StateBucket L$2;
    public LinkedHashMap L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public SyncPlan L$11;
    public Object L$12;
    public LearningPayload L$13;
    public Object L$14;
    public Object L$15;
    public SyncBatch L$16;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public long J$0;
    public Object result;
    public final AssessmentViewModel repository;
    public int resumeState;

    public SyncContinuation3(AssessmentViewModel assessmentViewModel, k6.c_2 continuation) {
        super(continuation);
        this.repository = assessmentViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.syncPendingEvents(null, null, 0L, false, this);
    }
}
