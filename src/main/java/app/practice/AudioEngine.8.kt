package app.practice

import app.learning2.ApiException
import org.json.JSONObject

class AudioEngine {
    suspend fun syncSlices(durable: Boolean) {
        performAction { enqueueActiveProgress() }
        var pending = performAction { pendingCommit() }
        // Each commit is marked accepted before the next one is fetched, so pending commits drain
        // one at a time.
        while (pending != null) {
            val (commit, localLogState) = pending
            val logId = commit.logId
            val slices = localLogState.getString("client_slice_id")
            val req = api.request("time-slices", logId, localLogState, slices) as JSONObject
            performAction { commitAccepted(commit, localLogState, req) }
            pending = performAction { pendingCommit() }
        }
        // The window is sent only after every pending commit has been accepted. No pending window
        // ends the sync.
        val event = performAction { pendingWindow() } ?: return
        val (commit, windowRequest) = event
        val windowSliceId = windowRequest.getString("id")
        val action = windowRequest.getString("action")
        val windowBody = windowRequest.getJSONObject("body")
        val response = try {
            api.request(action, commit.logId, windowBody, windowSliceId) as JSONObject
        } catch (error: ApiException) {
            // This is recorded before the error code is inspected, so every failed window leaves a
            // failure entry, whether it is recovered, rejected or rethrown.
            performAction { windowFailures[windowSliceId] = commit.logId }
            if (durable && error.errorCode in listOf(
                    "sentence_practice_state_changed",
                    "sentence_practice_final_slice_generation_changed"
                )
            ) {
                val current = api.request("get", commit.logId, JSONObject(), "read") as JSONObject
                val next = performAction { local(current, commit, windowSliceId) }
                val corroborationBody = windowRequest.getJSONObject("body").optJSONObject("final_slice")
                val fetched = corroborationBody?.let {
                    api.request("time-slices", commit.logId, it, it.getString("client_slice_id")) as JSONObject
                }
                performAction {
                    corroborationBody?.let { corroboration[it.getString("client_slice_id")] = fetched!! }
                    nextRecovery = next
                }
                // Recurse with durable set to false so that a second state-changed error cannot
                // start another recovery round. Instead it falls through to the rejected check or
                // is rethrown.
                syncSlices(false)
                return
            }
            // Only a rejected final slice is kept as a conflict. Any other error code propagates
            // to the caller.
            if (error.errorCode != "sentence_practice_final_slice_rejected") throw error
            performAction {
                conflictReceipts[commit] = error.payload
                failedWindowId = windowSliceId
                failedCommit = commit
                conflictingWindowBody = windowRequest.getJSONObject("body")
            }
            syncSlices(durable)
            return
        }
        performAction {
            conflictReceipts[commit] = response
            windowReceipts[windowSliceId] = windowRequest
        }
    }

    fun isLoading() = _loading.value
    fun currentSlice() = practiceSlices[index]
    fun statusSlice() = practiceSlices[status().index]
    fun errorMessage() = _error.value ?: status().receiptMessage
    fun isComplete() = _complete.value
    fun hasLocalSession() = localSession != null
    fun status() = _status.value
    fun stopClock() {
        localComplete = false
        localRunning = false
        // A null frozen stays null. Otherwise only its clock's running flag changes.
        frozen = frozen?.let { it.copy(clock = it.clock.copy(running = false)) }
        markSyncFailed()
    }
}
