/*
 * Suspension frame for AssessmentViewModel.loadSession. It keeps the inputs, the token and key
 * lookups, the result reference, the loop state (element, iterator, target), the payload and the
 * round plan alive between suspension points.
 */
package app.practice;

import app.learning2.LearningPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import internal.ObjectRef;

public final class LoadSessionContinuation extends ContinuationImpl {
    public String sessionId;
    public SessionSource source;
    public RoundBuilder builder;
    public Function0 onReady;
    public String key;
    public String token;
    public ObjectRef resultRef;
    public Object holder;
    public Object value;
    public Object element;
    public Object iterator;
    public Object target;
    public LearningPayload payload;
    public RoundPlan plan;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public LoadSessionContinuation(AssessmentViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags the frame as resumed; loadSession is re-entered with
        // this frame, which carries everything it saved before suspending, so the null arguments
        // are not read as new input.
        label |= 0x80000000;
        return AssessmentViewModel.loadSession(viewModel, null, null, null, null, this);
    }
}
