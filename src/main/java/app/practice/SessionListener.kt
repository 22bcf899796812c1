package app.practice

import java.io.File
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.LinkOption
import org.json.JSONObject

// The sentence-practice store on disk: one state record per identity and the recordings beside it.
// Every read and write of the record happens under lock.
open class SessionListener(@JvmField val cacheDir: File, val identity: SentencePracticeIdentity) {
    @JvmField
    val lock = Any()

    @Volatile
    var busy: Boolean = false

    val stateFile: File get() = File(cacheDir, "state-" + identity.identityHash + ".json")

    private var streams = StoredStreams(JSONObject())

    // Both lookups read the speech streams of the last refreshed record.
    val cache: StoredStreams get() = streams
    val recordings: StoredStreams get() = streams

    // The stored record: owner, revision and the engine payload as text; null when nothing is saved.
    fun loadLatest(): JSONObject? {
        val file = stateFile
        if (!Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)) return null
        return JSONObject(file.readText(Charsets.UTF_8))
    }

    fun readState(): JSONObject? = loadLatest()

    fun newRevision(base: JSONObject, key: String, revision: Long): PracticeRevision =
        PracticeRevision(base, key, revision)

    fun refresh(force: Boolean) {
        synchronized(lock) {
            val payload = loadLatest()?.optString("payload")?.takeIf { it.isNotBlank() }
            streams = StoredStreams(payload?.let { JSONObject(it).optJSONObject("speech_streams") } ?: JSONObject())
        }
    }

    // Writes payload as the next revision of the record and returns the stamp it was written under.
    fun persistSnapshot(payload: JSONObject, previous: PracticeStoreStamp): PracticeStoreStamp = synchronized(lock) {
        val text = payload.toString()
        val stamp = PracticeStoreStamp(previous.revision + 1, identity.accountId, sha256Hex(text.toByteArray(Charsets.UTF_8)))
        val record = JSONObject().put("owner", stamp.owner).put("revision", stamp.revision)
            .put("sha256", stamp.sha256).put("payload", text)
        val temp = File(cacheDir, stateFile.name + ".tmp")
        temp.writeText(record.toString(), Charsets.UTF_8)
        Files.move(temp.toPath(), stateFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE)
        streams = StoredStreams(payload.optJSONObject("speech_streams") ?: JSONObject())
        stamp
    }

    // Adds the speech streams that the stored record holds and payload lacks.
    fun mergeWithSnapshot(payload: JSONObject, stamp: PracticeStoreStamp, wasRestarted: () -> Boolean): JSONObject = synchronized(lock) {
        val stored = loadLatest()?.optString("payload")?.takeIf { it.isNotBlank() }?.let { JSONObject(it) }
            ?.optJSONObject("speech_streams") ?: return payload
        val streams = payload.optJSONObject("speech_streams") ?: JSONObject().also { payload.put("speech_streams", it) }
        for (key in stored.keys()) {
            if (!streams.has(key)) streams.put(key, stored.getJSONObject(key))
        }
        payload
    }

    fun fileFor(name: String, sha256: String): File = File(cacheDir, name)

    // Removes a recording of this store.
    fun delete(file: File) {
        synchronized(lock) {
            Files.deleteIfExists(file.toPath())
        }
    }

    fun cachedFile(name: String, sha256: String): File? {
        val file = fileFor(name, sha256)
        if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) return null
        return file.takeIf { fileSha256(it) == sha256 }
    }

    fun fileSha256(file: File): String =
        Files.newInputStream(file.toPath(), LinkOption.NOFOLLOW_LINKS).use { sha256Hex(it.readBytes()) }

    class StoredStreams(private val streams: JSONObject) {
        fun speechIntent(itemId: String): JSONObject? = streams.optJSONObject(itemId)

        fun find(recordingId: String): JSONObject? = streams.keys().asSequence()
            .mapNotNull { streams.optJSONObject(it) }
            .firstOrNull { it.optString("original_speech_recording_intent_id") == recordingId }
    }

    companion object {
        @JvmStatic
        fun readAtMost(input: InputStream, max: Long): ByteArray = input.readNBytes(max.toInt())
    }
}
