/*
 * Holds one running practice round as a value: its launch kind, target, payload, elapsed time,
 * answer timer, round clock, and the lesson test order and owner. Instances are built through the
 * full constructor, the defaults-mask constructor or copy, and each of these ends in the full
 * constructor. That constructor derives the spelling header's content and source from the target's
 * chapter. Equality, hashing and text cover only the eight constructor fields, not the mutable
 * ones set afterwards.
 */
package app.practice;

import app.learning2.LearningPayload;
import f6.r_2;
import u6.j_2;

import java.util.List;

public final class ActiveState implements Marker {
    public final LaunchMode kind;
    public final LearningTarget target;
    public final LearningPayload payload;
    public final long activeElapsedMillis;
    public final EffectiveInteractionTimer answerInteraction;
    public final RecordingClock roundClock;
    public final List lessonTestOrder;
    public final String lessonTestOwnerId;
    // the lesson's attempt key; unset, readers key the attempt by its payload id
    public String attemptKey;
    // the attempt progress this state was opened at (LearningActionContinuation kind 14); unset, none is locked
    public AttemptProgress progress = new AttemptProgress(false, 0L);
    // the spelling header's entry (MultiLambda kind 18): the round's chapter, and its lesson as its source
    public String content;
    public EntrySource source;
    // the value a second tap on the selected question keeps (PanelLambda kind 2); nothing sets it, so it stays null
    public Object value;

    public ActiveState(LaunchMode kind, LearningTarget target, LearningPayload payload, long activeElapsedMillis, EffectiveInteractionTimer answerInteraction, RecordingClock roundClock, List lessonTestOrder, String lessonTestOwnerId, int defaults) {
        // Each set bit in defaults swaps an argument for a fallback: 8 zeroes the elapsed time,
        // 0x10 starts a fresh timer, 0x40 uses r_2.d as the order and 0x80 clears the owner. No
        // other bit is read here. For example, defaults 0x88 gives 0 ms and a null owner.
        this(kind, target, payload, (defaults & 8) != 0 ? 0L : activeElapsedMillis,
                (defaults & 0x10) != 0 ? new EffectiveInteractionTimer(3, 0L) : answerInteraction, roundClock,
                (defaults & 0x40) != 0 ? r_2.d : lessonTestOrder, (defaults & 0x80) != 0 ? null : lessonTestOwnerId);
    }

    /**
     * Each set bit keeps activeState's field instead of the argument: 2 target, 4 payload, 8
     * elapsed, 0x10 timer, 0x20 clock, 0x40 order and 0x80 owner. The kind is always kept. With
     * defaults 0x84, only the payload and the owner come from activeState.
     */
    public static ActiveState copy(ActiveState activeState, LearningTarget target, LearningPayload payload, long activeElapsedMillis, EffectiveInteractionTimer answerInteraction, RecordingClock roundClock, List lessonTestOrder, String lessonTestOwnerId, int defaults) {
        LaunchMode kind = activeState.kind;
        if ((defaults & 2) != 0) {
            target = activeState.target;
        }
        if ((defaults & 4) != 0) {
            payload = activeState.payload;
        }
        if ((defaults & 8) != 0) {
            activeElapsedMillis = activeState.activeElapsedMillis;
        }
        if ((defaults & 0x10) != 0) {
            answerInteraction = activeState.answerInteraction;
        }
        if ((defaults & 0x20) != 0) {
            roundClock = activeState.roundClock;
        }
        if ((defaults & 0x40) != 0) {
            lessonTestOrder = activeState.lessonTestOrder;
        }
        String ownerId = (defaults & 0x80) != 0 ? activeState.lessonTestOwnerId : lessonTestOwnerId;
        // The full constructor recomputes content and source from the resulting target. The
        // attempt key, progress and value start fresh instead of being carried over.
        return new ActiveState(kind, target, payload, activeElapsedMillis, answerInteraction, roundClock, lessonTestOrder, ownerId);
    }

    public final LaunchMode getKind() {
        return this.kind;
    }

    public final LearningPayload getPayload() {
        return this.payload;
    }

    public final RecordingClock getRoundClock() {
        return this.roundClock;
    }

    public final LearningTarget getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveState)) {
            return false;
        }
        final ActiveState activeState = (ActiveState)o;
        // Because the mutable fields are left out, states that differ only in attempt key,
        // progress, header entry or value compare equal.
        return this.kind == activeState.kind && j_2.a(this.target, activeState.target) && j_2.a(this.payload, activeState.payload) && this.activeElapsedMillis == activeState.activeElapsedMillis && j_2.a(this.answerInteraction, activeState.answerInteraction) && j_2.a(this.roundClock, activeState.roundClock) && j_2.a(this.lessonTestOrder, activeState.lessonTestOrder) && j_2.a(this.lessonTestOwnerId, activeState.lessonTestOwnerId);
    }

    @Override
    public final int hashCode() {
        // Kind, target, payload, timer and clock are dereferenced, so a null in any of them
        // throws. Only the owner id may be null, and it then adds 0.
        int result = this.kind.hashCode() * 31;
        result = (this.target.hashCode() + result) * 31;
        result = AppUtils.combineHashLong((this.payload.hashCode() + result) * 31, 31, this.activeElapsedMillis);
        result = (this.answerInteraction.hashCode() + result) * 31;
        result = (this.roundClock.hashCode() + result) * 31;
        result = AppUtils.combineHashList(this.lessonTestOrder, result, 31);
        return result + (this.lessonTestOwnerId == null ? 0 : this.lessonTestOwnerId.hashCode());
    }

    @Override
    public final String toString() {
        return "Active(kind=" + this.kind + ", target=" + this.target + ", payload=" + this.payload + ", activeElapsedMillis=" + this.activeElapsedMillis + ", answerInteraction=" + this.answerInteraction + ", roundClock=" + this.roundClock + ", lessonTestOrder=" + this.lessonTestOrder + ", lessonTestOwnerId=" + this.lessonTestOwnerId + ")";
    }

    public ActiveState(final LaunchMode kind, final LearningTarget target, final LearningPayload payload, final long activeElapsedMillis, final EffectiveInteractionTimer answerInteraction, final RecordingClock roundClock, final List lessonTestOrder, final String lessonTestOwnerId) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.activeElapsedMillis = activeElapsedMillis;
        this.answerInteraction = answerInteraction;
        this.roundClock = roundClock;
        this.lessonTestOrder = lessonTestOrder;
        this.lessonTestOwnerId = lessonTestOwnerId;
        // The target's chapter must be non-null. The header entry is read once here.
        this.content = target.chapter.title;
        this.source = new EntrySource(target.chapter.lessonTitle);
    }
}
