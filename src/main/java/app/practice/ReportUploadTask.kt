package app.practice

import app.learning2.AssessmentAttempt
import app.learning2.BootstrapPayload
import app.ui2.CoroutineTask2
import app.practice.AssessmentInteractionGeneration as ChapterNode
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Two repository operations behind one suspend invoke, picked by a mode fixed in the constructor.
 * Mode 0 hands the request, JSON payload and items to a4. Mode 1 wraps the attempt in a
 * CoroutineTask2 and runs it through runAccountTask under the identifier and the node's
 * accountSessionEpoch. The untyped fields are cast back in each branch, so each must hold what its
 * matching constructor stored.
 */
private class ReportUploadTask private constructor(
    private val mode: Int,
    private val scope: CoroutineScope?,
    private val repository: AssessmentViewModel,
    private val identifier: String?,
    private val config: Any?,
    private val payload: Any?,
    private val items: Any?
) {
    constructor(scope: CoroutineScope, repository: AssessmentViewModel, request: BootstrapPayload, payload: JSONObject, items: List<JSONObject>) :
        this(0, scope, repository, null, request, payload, items)

    constructor(repository: AssessmentViewModel, identifier: String, config: ChapterNode, payload: AssessmentAttempt, items: String) :
        this(1, null, repository, identifier, config, payload, items)

    suspend operator fun invoke(): Any? {
        // Any mode other than 0 takes the sync path, and the secondary constructors set only 0 or
        // 1.
        return when (mode) {
            0 -> uploadReport()
            else -> startSync()
        }
    }

    private suspend fun uploadReport(): Any? {
        // Failures from a4, cancellation included, propagate to the caller.
        val result = runCatching {
            repository.a4(
                config as BootstrapPayload,
                payload as JSONObject,
                items as List<JSONObject>
            )
        }
        return result.getOrThrow()
    }

    private suspend fun startSync(): Any? {
        val task = config as ChapterNode
        val coroutine = CoroutineTask2(
            repository,
            payload as AssessmentAttempt,
            items as String,
            task,
            null,
            17
        )
        return repository.runAccountTask(identifier as String, task.accountSessionEpoch, block = coroutine)
    }
}
