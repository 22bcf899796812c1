/*
 * Immutable record of a playback round: how many repetitions were requested, how many have
 * completed, and an optional terminal status. The constructor enforces the count ranges, copy
 * derives a new state that keeps the requested count, and equals, hashCode and toString all cover
 * the three fields.
 */
package app.practice;

import a2.Strings;

public final class PlaybackRoundState {

    public final int requestedRepetitions;
    public final int completedRepetitions;
    public final CompletionStatus terminal;

    /**
     * Rejects requestedRepetitions of zero or less and a completed count outside 0..requested, so
     * (3, 3, null) passes but (3, 4, null) and (0, 0, null) do not.
     */
    public PlaybackRoundState(int i, int i2, CompletionStatus completionStatus) {
        this.requestedRepetitions = i;
        this.completedRepetitions = i2;
        this.terminal = completionStatus;
        if (!(i > 0)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        if (!(i2 >= 0 && i2 <= i)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
    }

    /**
     * The requested count is always kept and the terminal status is always replaced; bit 2 of the
     * mask i2 keeps the old completed count instead of i, so copying (3, 1, null) with i=2 gives
     * (3, 2, status) for mask 0 and (3, 1, status) for mask 2.
     */
    public static PlaybackRoundState copy(PlaybackRoundState roundState, int i, CompletionStatus completionStatus, int i2) {
        int i3 = roundState.requestedRepetitions;
        if ((i2 & 2) != 0) {
            i = roundState.completedRepetitions;
        }
        return new PlaybackRoundState(i3, i, completionStatus);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackRoundState)) {
            return false;
        }
        PlaybackRoundState roundState = (PlaybackRoundState) other;
        if (this.requestedRepetitions != roundState.requestedRepetitions) {
            return false;
        }
        if (this.completedRepetitions != roundState.completedRepetitions) {
            return false;
        }
        // Terminal statuses are compared by reference, and two null statuses count as equal.
        return this.terminal == roundState.terminal;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.requestedRepetitions) * 31;
        CompletionStatus completionStatus = this.terminal;
        return Strings.mixHash(this.completedRepetitions, hashCode, 31) + (completionStatus == null ? 0 : completionStatus.hashCode());
    }

    public final String toString() {
        StringBuilder p = Strings.prefixWithInts(this.requestedRepetitions, this.completedRepetitions, "PlaybackRoundState(requestedRepetitions=", ", completedRepetitions=", ", terminal=");
        p.append(this.terminal);
        p.append(")");
        return p.toString();
    }
}
