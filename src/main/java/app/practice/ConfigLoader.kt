package app.practice

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tasks.CancellableResult
import org.json.JSONObject

class ConfigLoader(
    private val request: LearningResponseGeneration,
    private val service: AssessmentViewModel,
    private val scenarioConfig: String,
    private val conversationStr: String,
    private val scenarioStr: String,
    private val hasResponse: Boolean,
    private val dao: ActiveState,
) : suspend (String) -> Any? {
    override suspend fun invoke(query: String): Any? {
        val runner = ResponseRunner()
        val loaded = request
        val action = ViewModelActionRef(0, service, AssessmentViewModel::class.java, "manualSync", "manualSync()V", 0, 0, 13)
        // Entries are fully loaded and awaited before the runner starts, so it receives them
        // already resolved.
        val entries = service.taskQueue
            .submit(4096, PendingEventsDao(service, conversationStr, scenarioStr, 0))
            .await()
        // The same query feeds both a view-model load and the response task, and the conversation
        // string is loaded separately.
        return runner.execute(
            loaded,
            action,
            entries,
            ViewModelLoadTask(service, query, 6),
            ViewModelLoadTask(service, conversationStr, 7),
            ResponseTask(hasResponse, service, query, dao),
            scenarioConfig,
        )
    }
}

// ConfigLoader's runner (nothing constructs ConfigLoader; its one call is all that shows the parts). The account's
// queued entries for the endpoint go first: while any wait, the answer is not posted and the sync action (manualSync)
// runs to send them. Otherwise the response is posted on the path while the token and the account still are the
// session's (the two view-model loads).
class ResponseRunner {
    suspend fun execute(
        generation: LearningResponseGeneration, syncAction: t6.a_2<*>, entries: Any?,
        tokenCurrent: () -> Any?, accountCurrent: () -> Any?, response: ResponseTask, path: String,
    ): Any? {
        if ((entries as List<*>).isNotEmpty()) {
            syncAction.a()
            return null
        }
        if (tokenCurrent() != true || accountCurrent() != true) return null
        return response.post(generation, path)
    }
}

// Kind 6, the token is still the session's; kind 7, the account is still the signed-in one.
class ViewModelLoadTask(private val service: AssessmentViewModel, private val key: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 6) service.accessToken() == key else service.currentUserId() == key
}

// The active state's pending answer posted with the token (postAnswer); without a response there is nothing to post.
class ResponseTask(
    private val hasResponse: Boolean, private val service: AssessmentViewModel, private val token: String, private val state: ActiveState,
) {
    suspend fun post(generation: LearningResponseGeneration, path: String): Any? {
        if (!hasResponse) return null
        return service.postAnswer(token, generation, path.substringAfterLast('/'), generation.accountPublication.accountId, path,
            path.startsWith("learning/sessions/"), state)
    }
}

class RemoteStateLoader(
    private val store: ReceiptStore,
    private val namespace: String,
    private val key: String,
    private val localState: JSONObject,
    private val settings: Grant,
    private val callbacks: RecordedDirectPcm,
    private val isStillWanted: () -> Boolean,
    private val owner: RemoteCallbackApi,
    private val merge: Boolean,
    private val saveOwner: RemoteCallbackApi,
) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val remote = coroutineScope(
            FetchRemoteStateTask(namespace, store, key, settings, callbacks, isStillWanted, owner, localState),
        )
        // Without merge, the remote state is saved under saveOwner before ownership is checked, so
        // the store is written even if the result is then discarded.
        if (!merge) {
            store.recordResult(namespace, key, remote, saveOwner)
            if (isStillWanted() && owner.current()) {
                return store.toResult(remote, false)
            }
            // 拥有者已变化，放弃本次结果
            throw CancellationException("owner_changed")
        }
        // The merge path does not check isStillWanted here; the owner is handed to mergeState
        // instead.
        val merged = store.resumeResult(namespace, key, remote, owner, null)
        return store.toResult(merged, true)
    }
}

/**
 * The grant's run: the recorded PCM goes over the granted socket, and the row saved for it (the
 * result, or the failure the transport ended with) resumes the caller. Cancelling cancels the
 * transport.
 */
class FetchRemoteStateTask(
    private val namespace: String,
    private val store: ReceiptStore,
    private val key: String,
    private val grant: Grant,
    private val pcm: RecordedDirectPcm,
    private val isStillWanted: () -> Boolean,
    private val owner: RemoteCallbackApi,
    private val row: JSONObject,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject = suspendCoroutineUninterceptedOrReturn { continuation ->
        val result = CancellableResult<JSONObject>(1, continuation.intercepted())
        result.start()
        val log = SpeechDebugLog(namespace)
        val transport = RecordedDirectTransport(
            grant,
            pcm,
            t6.l_2<Any?, Any?> { isStillWanted() && owner.current() },
            t6.a_2<Any?> { store.clock() },
            OutboxGrantConnector(store.outbox, namespace, key),
            WebSocketConnector(),
            AggregateCleanResultHandler(store, log, namespace, key, row, result),
            OutboxWriteTask(store, namespace, key, row, result),
            log,
        )
        result.onCompletion { transport.cancel() }
        transport.start()
        result.t()
    }
}
