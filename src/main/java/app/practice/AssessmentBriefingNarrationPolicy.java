package app.practice;

public final class AssessmentBriefingNarrationPolicy {
    public final AssessmentNarrationIdentity identity;
    public final boolean briefingKnown;
    public final t6.a_2 onPlaybackCompleted;

    public AssessmentBriefingNarrationPolicy(AssessmentNarrationIdentity identity, boolean briefingKnown, t6.a_2 onPlaybackCompleted) {
        this.identity = identity;
        this.briefingKnown = briefingKnown;
        this.onPlaybackCompleted = onPlaybackCompleted;
    }
}
