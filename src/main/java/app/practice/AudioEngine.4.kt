package app.practice

import android.util.Log
import org.json.JSONObject
import app.learning2.ApiException
import tasks.ResponseTask

// This excerpt shows part of the AudioEngine class: the resume-session flow that continues a sentence-practice session and reports any failure.
// performAction, cacheSentence and flushAsync are declared in other parts of the class.
class AudioEngine(
    val api: RemoteRequester,
    val lock: m7.b_2,
) {
    suspend fun resumeSession(moment: SentencePracticeMoment) {
        lock.e()
        try {
            performAction(EngineTask(this, 2))
            try {
                // A null payload skips the "start" request. If "client_session_id" is missing,
                // getString throws, and the catch below handles it.
                val resumePayload = performAction(EngineTask(this, 6)) as JSONObject?
                if (resumePayload != null) {
                    val startPayload = api.postRequest(
                        "start",
                        null,
                        resumePayload,
                        resumePayload.getString("client_session_id"),
                    )
                    performAction(ResponseTask(this, resumePayload, startPayload, 28))
                }
                performAction(MomentTask(this, moment, 2))
                flushAsync(this)
                val current = performAction(EngineTask(this, 7)) as SentencePracticePayload
                val readPayload = api.postRequest(
                    "get",
                    current.sessionId,
                    JSONObject(),
                    "read",
                )
                val updated = performAction(ResponseTask(this, current, readPayload, 29)) as SentencePracticePayload
                // A completed session needs no further steps before finishing.
                if (updated.state != "completed") {
                    // When step 8 returns false, only moment 3 is recorded, and the paused and
                    // moment-0 steps are skipped.
                    if (!(performAction(EngineTask(this, 8)) as Boolean)) {
                        performAction(MomentTask(this, moment, 3))
                        flushAsync(this)
                    } else {
                        if (updated.state == "paused") {
                            performAction(EngineTask(this, 3))
                            flushAsync(this)
                        }
                        performAction(MomentTask(this, moment, 0))
                        if (!(performAction(EngineTask(this, 4)) as Boolean)) {
                            flushAsync(this)
                        }
                    }
                }
            } catch (
                thrown: Exception,
            ) {
                cacheSentence(
                    "resume-failure",
                    FailureTask(this, thrown, 0),
                )
                if (thrown is ApiException) {
                    // runCatching keeps a logging failure from replacing the exception being
                    // rethrown below.
                    runCatching {
                        Log.w("SentencePractice", "resume_failed:${thrown.errorCode}")
                    }
                }
                throw thrown
            } finally {
                // Also runs after a failure, so "resume-finished" is cached after
                // "resume-failure".
                cacheSentence(
                    "resume-finished",
                    EngineTask(this, 5),
                )
            }
        } finally {
            // Runs on every exit path, including a rethrown failure, so each lock.e() above is
            // matched by lock.g(null).
            lock.g(null)
        }
    }

}
