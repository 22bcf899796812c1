/*
 * Runs one of several suspend jobs for an AccountManager or a LayoutRoot, chosen by the integer
 * variant that each constructor fixes. The constructors pack the owner, an account id and a helper
 * into receiver, payload and extra, which invoke casts back according to the variant. Most account
 * branches pass id to runAccountTask or markActive, and several compare it with owner.epoch and
 * the current account before publishing results, so a result from an older run is dropped. The
 * last branch sets flags on a LayoutRoot for the length of a call and resets them in a finally
 * block.
 */
package app.practice

import androidx.lifecycle.e0_2
import callbacks.SyncCallback
import files.FileStores
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import model.Account
import app.lesson.sync.u1_2
import org.json.JSONObject
import app.playback.f1_2
import s.c3_2
import s.f
import app.ui.support.d_2
import app.ui.support.LayoutRoot
import app.learning2.copy
import storage.SyncEngine
import storage.SyncRequest
import tasks.AccountBlock

/**
 * Suspend block shared by several account, notification and scrolling tasks;
 * [variant] selects which of them runs.
 */
class RefreshTask private constructor(
    val variant: Int,
    val id: Long,
    val receiver: Any?,
    val payload: Any?,
    val extra: Any?,
    // Bound when the task is created; variants 4 and 8 use it instead of the invocation argument.
    private val captured: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Variant 9: marks the account active, then calls block with the string given to invoke.
     */
    constructor(owner: AccountManager, id: Long, accountId: String, block: suspend (String) -> Any?) :
        this(9, id, owner, accountId, block, null)

    /**
     * Variant 1: waits on deferred and applies the AccountData it yields, but only if id and
     * account are still current.
     */
    constructor(id: Long, owner: AccountManager, account: Account, deferred: CompletableDeferred<*>) :
        this(1, id, owner, account, deferred, null)

    /**
     * Variant 5: section picks which settings endpoint is called with the invocation key.
     */
    constructor(section: SettingsSection, owner: AccountManager, id: Long, accountId: String) :
        this(5, id, owner, accountId, section, null)

    /**
     * Variant 3; completion is not stored anywhere.
     */
    constructor(sessionCheck: FetchListener, owner: AccountManager, accountId: String, id: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(3, id, owner, accountId, sessionCheck, null)

    constructor(variant: Int, id: Long, receiver: Any?, payload: Any?, extra: Any?) :
        this(variant, id, receiver, payload, extra, null)

    constructor(owner: AccountManager, accountId: String, id: Long, extra: Any?, variant: Int) :
        this(variant, id, owner, accountId, extra, null)

    /**
     * Parameter order differs from the primary constructor: captured comes before extra here.
     */
    constructor(owner: AccountManager, accountId: String, id: Long, captured: Any?, extra: Any?, variant: Int) :
        this(variant, id, owner, accountId, extra, captured)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Any variant other than 0 to 9, including 10 or a negative number, reaches the LayoutRoot
        // branch.
        when (variant) {
            0 -> {
                val owner = receiver as AccountManager
                runCatching {
                    // The result is discarded and any failure is swallowed by runCatching.
                    // AccountBlock gets owner before extra here, while variants 2 and 6 pass them
                    // the other way round.
                    owner.runAccountTask(payload as String, id, block = AccountBlock(owner, extra, null, 9))
                }
                return Unit
            }
            1 -> {
                val owner = receiver as AccountManager
                val account = payload as Account
                // The cast to AccountData happens inside runCatching, so a wrong type ends up in
                // error, just like a failed await.
                val result = runCatching { (extra as CompletableDeferred<*>).await() as AccountData }
                val error = result.exceptionOrNull()
                // Cancellation is rethrown so the coroutine stops rather than being shown to the
                // user as an error.
                if (error is CancellationException) throw error
                if (error == null) {
                    val data = result.getOrThrow()
                    // Stale guard: if this task was made with id 3 but owner.epoch is now 4, or
                    // the user switched accounts, the data is silently ignored.
                    if (id == owner.epoch && account.id == owner.currentAccountId()) {
                        owner.applyData(data)
                        owner.refreshViews()
                    }
                } else if (id == owner.epoch && account.id == owner.currentAccountId()) {
                    owner.showError(error)
                }
                return Unit
            }
            2 -> {
                val owner = receiver as AccountManager
                runCatching {
                    owner.runAccountTask(payload as String, id, block = AccountBlock(extra, owner, null, 10))
                }
                return Unit
            }
            3 -> {
                val owner = receiver as AccountManager
                // isCurrent is called anew at each check below, so its answer after the suspending
                // runAccountTask call is what counts.
                val isCurrent = extra as FetchListener
                val result = runCatching {
                    owner.runAccountTask(payload as String, id, block = StudentApiLambda(8, owner)::invoke)
                }
                if (result.isSuccess && isCurrent()) {
                    // Dismiss every shown notification, then store all items as read.
                    val notificationManager = owner.notificationHelper.notificationManager
                    for (item in owner.notifications) {
                        // This only removes notifications that were posted under
                        // item.notificationId.hashCode().
                        notificationManager.cancel(item.notificationId.hashCode())
                    }
                    // Every item is copied with isRead set to true, and the whole list is saved,
                    // so the unread count can be reset to zero.
                    owner.saveNotifications(owner.notifications.map { it.copy(isRead = true) })
                    owner.unreadCount.value = 0
                }
                val error = result.exceptionOrNull()
                if (error != null && isCurrent()) {
                    owner.showError(error)
                }
                // If a newer task has taken over, the flag is left for that task to clear.
                if (isCurrent()) {
                    owner.refreshingNotifications.value = false
                }
                return Unit
            }
            4 -> {
                val owner = receiver as AccountManager
                val token = captured as RemoteCallbackApi
                val accountId = payload as String
                // These checks throw IllegalStateException before any work starts if the token is
                // no longer current, the account changed, or the epoch moved on.
                check(token.current() && owner.currentAccountId() == accountId)
                check(owner.epoch == id)
                // Unlike the other account branches, this one passes true as the third argument
                // and returns the value of the task result.
                return owner.runAccountTask(
                    accountId,
                    id,
                    true,
                    e0_2(token, owner, extra as JSONObject, null, 20) as suspend (String) -> Any?,
                ).value
            }
            5 -> {
                val accountId = payload as String
                val owner = receiver as AccountManager
                val key = value as String
                // Ordinal 0 waits in coroutineScope for SectionLoader and its children to finish.
                // The other ordinals fetch with the key and publish to their own state. An ordinal
                // above 3 throws.
                when ((extra as SettingsSection).ordinal) {
                    0 -> coroutineScope(SectionLoader(owner, id, accountId, key, null))
                    1 -> {
                        // If the API call throws, neither markActive nor the state update runs.
                        val entries = owner.api.listStudyPlans(key)
                        owner.markActive(id, accountId)
                        owner.accountLinksState.value = entries
                    }
                    2 -> {
                        val details = owner.api.getNotificationPreferences(key)
                        owner.markActive(id, accountId)
                        owner.accountSurfaceState.value = details
                    }
                    3 -> {
                        val items = owner.api.listDevices(key)
                        owner.markActive(id, accountId)
                        owner.accountRecordsState.value = items
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                val owner = receiver as AccountManager
                runCatching {
                    owner.runAccountTask(payload as String, id, block = AccountBlock(extra, owner, null, 22))
                }
                return Unit
            }
            7 -> {
                val owner = receiver as AccountManager
                val target = extra as AccountPublicationGeneration
                // The invocation argument is the string that performAction receives;
                // OwnsEntryFunction carries id and target.
                owner.performAction(value as String, payload as LearningTarget, target, OwnsEntryFunction(owner, id, target, 0))
                return Unit
            }
            8 -> {
                val owner = receiver as AccountManager
                val job = captured as SyncJob
                val token = job.cancelToken
                // The token is prepared before the connection opens, and the same token is then
                // passed to FileStores.open.
                token.prepare()
                val context = owner.appContext
                // requireNotNull throws IllegalArgumentException if no connection is returned, so
                // the file store is never opened in that case.
                val connection = requireNotNull(
                    Connections.open(id, context, payload as String, ProgressListener(job, 1))
                )
                val path = owner.appContext.filesDir.toPath()
                val store = FileStores.open(path, token)
                // The sync result becomes the return value of invoke; SyncCallback reports back to
                // both job and owner.
                return SyncEngine.sync(store, extra as SyncRequest, SyncCallback(24, job, owner), connection.info)
            }
            9 -> {
                (receiver as AccountManager).markActive(id, payload as String)
                return (extra as suspend (String) -> Any?)(value as String)
            }
            else -> {
                val node = receiver as LayoutRoot
                val requests = node.requests
                var cancellation: CancellationException? = null
                // invoke must receive a CoroutineScope here; its Job is handed to u1_2 with the
                // other arguments.
                val animationJob = (value as CoroutineScope).coroutineContext.job
                try {
                    // y is true only while the call below runs; the finally block sets it back to
                    // false on every exit.
                    node.y = true
                    node.s_3.f(f1_2.Default, u1_2(payload as c3_2, node, extra as d_2, id, animationJob, null))
                    // requests.b runs only when the call above returns normally.
                    requests.b()
                } catch (e: CancellationException) {
                    // The cancellation is kept so that finally can pass it to requests.a. On
                    // success or on any other exception, requests.a receives null.
                    cancellation = e
                    throw e
                } finally {
                    node.y = false
                    requests.a(cancellation)
                    node.trackingFocus = false
                }
                return Unit
            }
        }
    }
}

// The notification helper that variant 3 dismisses the shown notifications through: StudyCore kind 8 over the
// application, which holds its NotificationManager (making it again only re-creates the same channel).
internal val AssessmentViewModel.notificationHelper: app.study.StudyCore
    get() = app.study.StudyCore(getApplication<android.app.Application>())
