package app.practice;

/**
 * What the briefing page knows of an exam's narration: its identity, whether the briefing is already
 * known (it may then be skipped), and what runs when the narration has played to its end.
 */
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
