/*
 * Continuation object for AssessmentViewModel.readStudentCache that wraps an outer k6.c_2 and
 * keeps the view model in repository. Resuming through r re-enters readStudentCache with this
 * object as the final argument.
 */
package app.practice;

import app.learning2.BootstrapPayload;

public final class ReadContinuation extends k6.c_2 {
    public LearningReportRequest profile;
    public Object input;
    public int resumeLabel;
    public t6.a_2 loader;
    public ManualOwnerHistoryProof session;
    public BootstrapPayload student;
    public boolean flagA;
    public boolean flagC;
    public boolean flagD;
    public boolean flagB;
    public String key;
    public long timestamp;
    public e6.f_2 result;
    public boolean flagE;
    public final AssessmentViewModel repository;

    public ReadContinuation(AssessmentViewModel accountManager, k6.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = accountManager;
    }

    @Override
    public final Object r(Object obj) {
        this.input = obj;
        // Sets the sign bit of resumeLabel and keeps the lower bits, so 2 becomes 0x80000002.
        // readStudentCache then receives this object with the marked label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.readStudentCache(false, null, false, false, false, null, false, this);
    }
}
