package callbacks;

import app.practice.ActiveState;
import app.practice.CompletionStatus;

/**
 * The word card's playback result (QuestionCard): the requested play is over. A completed play in a
 * "new_words" session reveals the card and clears the failure; a failed or interrupted play before
 * the card is revealed marks the failure, so the footer asks for a replay.
 */
public final class WordAudioStatus implements t6.l_2 {
    public final ActiveState state;
    public final s0.u0_2 revealedState;
    public final s0.u0_2 requestedState;
    public final s0.u0_2 failedState;
    public final s0.u0_2 playingState;

    public WordAudioStatus(ActiveState state, s0.u0_2 revealedState, s0.u0_2 requestedState, s0.u0_2 failedState,
            s0.u0_2 playingState) {
        this.state = state;
        this.revealedState = revealedState;
        this.requestedState = requestedState;
        this.failedState = failedState;
        this.playingState = playingState;
    }

    @Override
    public final Object g(Object value) {
        CompletionStatus status = (CompletionStatus) value;
        this.requestedState.setValue(Boolean.FALSE);
        this.playingState.setValue(Boolean.FALSE);
        if (status == CompletionStatus.Completed) {
            this.failedState.setValue(Boolean.FALSE);
            if ("new_words".equals(this.state.target.mode)) {
                this.revealedState.setValue(Boolean.TRUE);
            }
        } else if (!(Boolean) this.revealedState.getValue()) {
            this.failedState.setValue(Boolean.TRUE);
        }
        return e6.l_2.a;
    }
}
