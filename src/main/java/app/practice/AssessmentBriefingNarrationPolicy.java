package app.practice;

/**
 * The narration published for one briefing: whose clip it is, whether the briefing is already
 * known (so it may be skipped), and what runs once playback completes.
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
