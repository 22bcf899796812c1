/*
 * Pushes every value from source into a SubmitBlock for state.
 */
package app.panel

import app.lesson.sync.SentenceSubmission
import kotlinx.coroutines.flow.Flow

private class PanelLaunchTask(
    private val source: Flow<Any?>,
    private val state: SentenceSubmission,
    private val mode: Int,
) {
    suspend fun invokeSuspend(): Unit {
        val submitBlock = SubmitBlock(
            item = state,
            flags = if (mode == 0) 1 else 3,
        )
        source.collect(submitBlock)
    }
}
