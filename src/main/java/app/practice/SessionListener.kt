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
        val payload = loadLatest()?.optString("payload")?.takeIf { it.isNotBlank() }
        streams = StoredStreams(payload?.let { JSONObject(it).optJSONObject("speech_streams") } ?: JSONObject())
    }

    fun fileFor(name: String, sha256: String): File {
        require(name.isNotBlank() && !name.contains('/') && !name.startsWith("."))
        return File(cacheDir, name)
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
