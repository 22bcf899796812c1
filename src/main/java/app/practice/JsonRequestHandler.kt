/*
 * Wraps a remote post so that it runs, and returns, only while PracticeSyncLoader still matches
 * the entry for this deadline, request id, endpoint and callback. The upload itself runs through
 * the owner's account task.
 */
package app.practice

import org.json.JSONObject

class JsonRequestHandler(
    private val deadline: Long,
    private val requestId: Long,
    private val endpoint: String,
    private val owner: AssessmentViewModel,
    private val callback: SentencePracticeIdentity
) : RemoteRequester {

    override suspend fun postRequest(path: String, action: String?, payload: JSONObject, label: String): JSONObject? {
        if (!PracticeSyncLoader.matchesEntry(deadline, requestId, endpoint, owner, callback)) {
            error("Check failed.")
        }

        val uploader = PayloadUploader(owner, path, action, payload, label, 1)
        val result = owner.runAccountTask(endpoint, deadline, block = uploader::upload)
        val response = result.value as JSONObject?

        return if (PracticeSyncLoader.matchesEntry(deadline, requestId, endpoint, owner, callback)) {
            response
        } else {
            // The entry is checked again after the await, so a response that arrives after the
            // entry has changed is discarded with an exception.
            error("Check failed.")
        }
    }
}
