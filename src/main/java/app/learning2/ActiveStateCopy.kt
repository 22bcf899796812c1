package app.learning2

import app.practice.ActiveState
import app.practice.EffectiveInteractionTimer
import app.practice.LearningTarget
import app.practice.RecordingClock

// The learning state's copy with some fields replaced, as the Kotlin callers make it (AnswerSubmitCoroutine stores the
// answered payload with a restarted answer timer; SubmitAnswerCoroutine's copy(payload = ...) has the same form).
fun ActiveState.copy(
    target: LearningTarget = this.target,
    payload: LearningPayload = this.payload,
    activeElapsedMillis: Long = this.activeElapsedMillis,
    answerInteraction: EffectiveInteractionTimer = this.answerInteraction,
    roundClock: RecordingClock? = this.roundClock,
    lessonTestOrder: List<*>? = this.lessonTestOrder,
    lessonTestOwnerId: String? = this.lessonTestOwnerId,
): ActiveState = ActiveState(kind, target, payload, activeElapsedMillis, answerInteraction, roundClock, lessonTestOrder, lessonTestOwnerId)
