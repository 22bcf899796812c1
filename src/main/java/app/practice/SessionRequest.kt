package app.practice

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.ui2.CoroutineTask2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

class SessionRequest(
    private val sessionToken: Long,
    private val config: AccountPublicationGeneration,
    private val client: AssessmentViewModel,
) {
    suspend fun requestJson(joinCode: String, challengeToken: String): JSONObject {
        val versionCounter = client.generation
        // Both the config and the session token must still be current before fetching; otherwise
        // check throws IllegalStateException.
        check(client.accepts(config) && versionCounter.matches(sessionToken))
        val verifier = ExamResultVerifier(client, challengeToken, joinCode, null)
        val verifierResult = client.runAccountTask(config.accountId, config.accountSessionEpoch, true, verifier)
        // Throws ClassCastException if the fetch returns anything other than a VerifiedWrongItem
        // holding a JSONObject.
        val payload = (verifierResult as AuthenticatedResult<*>).value as JSONObject
        // Checked again because either value may have changed while the fetch was suspended.
        check(client.accepts(config) && versionCounter.matches(sessionToken))
        return payload
    }

    suspend fun uploadFile(practiceId: String, sentenceId: String, path: String, type: String, filename: String, file: File): JSONObject {
        // Captured once so the streams, the upload and the final check all use the same config.
        val snapshot = config
        val freshState = client.stateTokens.snapshot()

        // The caller's Job goes to the bootstrap; it is null if the caller runs outside a Job.
        val bootstrap = BootstrapTask(coroutineContext[Job]?.let { e7.c1_2(it) }, freshState, client, sessionToken)
        val primary = ReconnectingStream(bootstrap, client, snapshot.accountId, snapshot.accountSessionEpoch, null)
        val fallback = ReconnectingStream(BooleanSupplier(freshState, 3), client, snapshot.accountId, snapshot.accountSessionEpoch, null)

        val json = withContext(Dispatchers.IO) {
            UploadTask(
                client,
                snapshot,
                practiceId,
                sentenceId,
                path,
                type,
                file,
                filename,
                bootstrap,
                primary,
                fallback,
                null,
            ).run()
        }

        // If the config or session changed during the upload, this throws and the response is
        // discarded.
        check(client.accepts(snapshot) && client.generation.matches(sessionToken))
        return json
    }
}

/**
 * The speech-direct calls of one account session, each made with its access token and only while [check] holds:
 * the grant request, the grant lookup by event, the close of an event without a grant, and the result report.
 */
class ReconnectingStream(
    private val check: t6.a_2<*>,
    private val client: AssessmentViewModel,
    private val accountId: String,
    private val epoch: Long,
    private val listener: SpeechObservationStats?,
) : RemoteCallbackApi {
    override fun current(): Boolean = check.a() as Boolean

    // The client-reported result of grant [path], answered by its receipt.
    override suspend fun postJson(path: String, body: JSONObject): Any? =
        client.runAccountTask(accountId, epoch, true, CoroutineTask2(this, client, path, body, null, 10) as suspend (String) -> Any?).value

    // The grant of event [path] for client instance [message]; null when the server holds none.
    override suspend fun postMessage(path: String, message: String): Any? =
        client.runAccountTask(accountId, epoch, true) { token ->
            check(current())
            client.api.getSpeechGrantByEvent(token, path, message, EventLogger(listener, 1))
        }.value

    // Closes the request's event on the server, where no grant was issued for it.
    override suspend fun sendJson(body: JSONObject): Any? =
        client.runAccountTask(accountId, epoch, true, CoroutineTask2(this, client, body, listener ?: SpeechObservationStats(), null, 9) as suspend (String) -> Any?).value

    // Asks the server for the grant of the request.
    override suspend fun sendJsonSuspend(body: JSONObject): Any? =
        client.runAccountTask(accountId, epoch, true) { token ->
            check(current())
            client.api.createSpeechGrant(token, body)
        }.value
}

/**
 * The recording of a sentence-practice event posted as a multipart form to the session's speech evaluations; the
 * "data" object of the reply is the evaluation. It starts only while [primary] holds, and its reply is kept only while
 * [fallback] (the upload's state token) still does.
 */
class UploadTask(
    private val client: AssessmentViewModel,
    private val generation: AccountPublicationGeneration,
    private val sessionId: String,
    private val sentenceId: String,
    private val clientInstanceId: String,
    private val recordingSha256: String,
    private val file: File,
    private val clientEventId: String,
    private val bootstrap: BootstrapTask,
    private val primary: ReconnectingStream,
    private val fallback: ReconnectingStream,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run(): JSONObject {
        check(bootstrap.a() as Boolean && primary.current())
        val path = "learning/sentence-practice-sessions/$sessionId/speech-evaluations"
        val result = client.runAccountTask(generation.accountId, generation.accountSessionEpoch, true) { token ->
            val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("sentence_id", sentenceId)
                .addFormDataPart("client_instance_id", clientInstanceId)
                .addFormDataPart("client_event_id", clientEventId)
                .addFormDataPart("recording_sha256", recordingSha256)
                .addFormDataPart("audio", file.name, file.asRequestBody("audio/wav".toMediaType()))
                .build()
            val request = client.api.buildFormRequest(token, path, body, clientEventId, client.api.capabilityHeaders())
            client.api.client.newCall(request).execute().use { client.api.handleResponse(it, path) }
        }
        check(fallback.current())
        return result.value.getJSONObject("data")
    }
}
