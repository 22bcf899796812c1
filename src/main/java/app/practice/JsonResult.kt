package app.practice

import app.course.hashCacheKey
import app.learning2.EncryptedLocalStore
import org.json.JSONObject

/** The attempt store of one account: key tells accounts apart, draftStore reads their saved test drafts. */
class JsonResult(val key: String, localStore: EncryptedLocalStore) {
    val draftStore = ToolDraftStore(localStore, key)
}

class ToolDraftStore(private val localStore: EncryptedLocalStore, private val accountId: String) {
    // Reads what TeachingRecoveryJob saves under "tool-draft" for this account; null when nothing is saved.
    fun read(draftId: String): JSONObject? =
        localStore.learningPrefs.getString(hashCacheKey("tool-draft", accountId, draftId, null), null)
            ?.let { JSONObject(EncryptedLocalStore.decrypt(it)) }
}
