/*
 * Suspension record for AssessmentViewModel.syncCourseState that keeps its many locals, such as
 * targets, payloads, manifest and cursor, across suspensions. Resuming stores the result and
 * re-enters that static method with this object.
 */
package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.LearningPayload;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WideResumeState extends ContinuationImpl {
    public LearningTarget L$0;
    public LearningPayload L$1;
    public EffectiveInteractionTimer L$2;
    public t6.a_2 self;
    public u6.u_2 L$3;
    public u6.u_2 L$4;
    public Object L$5;
    public LearningTarget L$6;
    public List dataSource;
    public AssessmentViewModel service;
    public LaunchMode triggered;
    public LearningTarget L$7;
    public CachedCourseManifest L$8;
    public AccountPublicationGeneration listener;
    public long cursor;
    public Object result;
    public int label;
    public final AssessmentViewModel this$0;

    public WideResumeState(final AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume by setting the top bit of label while keeping its lower bits. The four
        // null arguments show that the needed values come from this object rather than from the
        // parameters.
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.syncCourseState(this.this$0, null, null, null, null, this);
    }
}
