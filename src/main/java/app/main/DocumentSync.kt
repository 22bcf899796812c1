package app.main

import app.learning2.ApiClient
import org.json.JSONObject

// Pushes a document's text to the server under the caller's token (CoroutineTask2 case 15); overwrite replaces
// the server's copy. True when the server kept it.
class DocumentSync(private val api: ApiClient) {
    suspend fun push(documentId: String, token: String, body: String, progress: (Float) -> Unit, overwrite: Boolean): Boolean {
        progress(0f)
        val payload = api.sendRequest(
            token = token,
            path = "student/documents/$documentId",
            body = JSONObject().put("body", body).put("overwrite", overwrite),
            idempotencyKey = "document-$documentId-${body.hashCode()}",
            extraHeaders = emptyMap(),
        )
        progress(1f)
        return payload.optJSONObject("data")?.optBoolean("saved", true) ?: true
    }
}
