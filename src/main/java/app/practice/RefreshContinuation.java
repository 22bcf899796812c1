/*
 * Resumption record for AssessmentViewModel.resolveStatus. Its public fields are available to
 * resolveStatus for values that must outlive a suspension. invokeSuspend stores the resumed value
 * in input, sets the sign bit of label, and calls resolveStatus again with a null argument and
 * this object as its continuation.
 */
package app.practice;

import app.learning2.LearningPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object input;
    public ActiveState session;
    public Complete state;
    public LearningTarget snapshot;
    public LearningPayload record;
    public LearningTarget secondSnapshot;
    public LearningPayload secondRecord;
    public Object value;
    public Object secondValue;
    public Object thirdValue;
    public LaunchMode sourceEntry;
    /**
     * The only final field, set once in the constructor. Every resumption calls back into this
     * same instance.
     */
    public final AssessmentViewModel repository;
    public long startedAt;
    public int label;
    public LearningPayload thirdRecord;
    public EffectiveInteractionTimer lookup;
    public LearningResponseGeneration entry;
    public AssessmentViewModel store;
    public int attempt;

    public RefreshContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveStatus(null, this);
    }
}
