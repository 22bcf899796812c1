package app.practice

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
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
        val freshState = client.stateTokens.current()

        // The caller's Job goes to the bootstrap; it is null if the caller runs outside a Job.
        val bootstrap = BootstrapTask(coroutineContext[Job], freshState, client, sessionToken)
        val primary = ReconnectingStream(bootstrap, client, snapshot.accountId, snapshot.accountSessionEpoch, null)
        val fallback = ReconnectingStream(StateTokenCheck(freshState, 3), client, snapshot.accountId, snapshot.accountSessionEpoch, null)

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
