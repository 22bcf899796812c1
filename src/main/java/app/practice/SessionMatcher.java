package app.practice;

/**
 * True only when no action is pending and the view model still has the session id and load request
 * id captured at construction (ActionDispatcher2 kind 0); any change to either makes it false.
 */
public final class SessionMatcher implements kotlin.jvm.functions.Function0 {
    public final AssessmentViewModel session;
    public final long startTime;
    public final long endTime;

    public SessionMatcher(AssessmentViewModel session, long startTime, long endTime) {
        this.session = session;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        AssessmentViewModel session = this.session;
        long startTime = this.startTime;
        long endTime = this.endTime;
        return u6.Intrinsics.areEqual(session.getAuthState().getValue(), SignedOut.INSTANCE) && session.epoch == startTime && session.loadRequestCounter == endTime;
    }
}
