/*
 * A two-argument task that takes a scope and a continuation, makes a copy bound to that
 * continuation through o and runs r on the copy. r reads a LearningPayload from payloadRef.d,
 * applies its localPlan through AssessmentViewModel.applyServerPlan when there is one, and returns
 * what resolveSession gives for the section's id.
 */
package app.practice;

import app.learning2.FrozenRecognition;
import app.learning2.LearningPayload;
import app.learning2.LearningServerPlan;
import app.learning2.StudentUser;

public final class SyncWordBookTask extends k6.i_2 implements t6.p_2 {
    public final int kind;
    public final u6.u_2 payloadRef;
    public final AssessmentViewModel accountManager;
    public final StudentUser section;
    public final FrozenRecognition metadata;

    public SyncWordBookTask(u6.u_2 payloadRef, AssessmentViewModel accountManager, StudentUser section, FrozenRecognition metadata, i6.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payloadRef = payloadRef;
        this.accountManager = accountManager;
        this.section = section;
        this.metadata = metadata;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        e7.y_2 scope = (e7.y_2) obj;
        i6.c_2 continuation = (i6.c_2) obj2;
        // Kinds 0 and 1 take the same path; kind is only carried into the copy made by o.
        switch (kind) {
            case 0:
                return ((SyncWordBookTask) o(continuation, scope)).r(e6.l_2.a);
            default:
                return ((SyncWordBookTask) o(continuation, scope)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SyncWordBookTask(this.payloadRef, this.accountManager, this.section, this.metadata, continuation, 0);
            default:
                return new SyncWordBookTask(this.payloadRef, this.accountManager, this.section, this.metadata, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        a.a_2.T(obj);
        u6.u_2 holder = this.payloadRef;
        LearningPayload learningPayload = (LearningPayload) holder.d;
        LearningServerPlan learningServerPlan = learningPayload.localPlan;
        StudentUser sectionRecord = this.section;
        AssessmentViewModel accountManager = this.accountManager;
        // With a null localPlan no plan is applied, but a session is still resolved.
        if (learningServerPlan != null) {
            accountManager.applyServerPlan(sectionRecord.id, this.metadata, learningPayload.payloadId, learningServerPlan);
        }
        // holder.d is read again instead of reusing learningPayload, so resolveSession gets
        // whatever the holder holds after applyServerPlan returns.
        return AssessmentViewModel.resolveSession(accountManager, sectionRecord.id, (LearningPayload) holder.d);
    }
}
