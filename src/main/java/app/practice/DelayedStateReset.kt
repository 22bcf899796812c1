/*
 * When a minimum visible delay is requested, waits out whatever remainingVisibleDelay reports as
 * still left since startedAtMillis on the monotonic elapsedRealtime clock. It then marks the
 * status Failed unless the status has already reached Completed or Skipped.
 */
package app.practice

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import s0.u0_2

/**
 * 延迟状态重置任务。
 * 等待必要的延迟时间，然后将尚未完成或跳过的状态标记为失败。
 */
class DelayedStateReset(
    private val minimumVisibleDelay: Boolean,
    private val startedAtMillis: Long,
    private val status: u0_2<PlaybackState>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!minimumVisibleDelay) {
            return
        }
        val remainingMillis = remainingVisibleDelay(startedAtMillis, SystemClock.elapsedRealtime())
        if (remainingMillis > 0L) {
            delay(remainingMillis)
        }
        if (status.value !in setOf(PlaybackState.Completed, PlaybackState.Skipped)) {
            status.value = PlaybackState.Failed
        }
    }
}
