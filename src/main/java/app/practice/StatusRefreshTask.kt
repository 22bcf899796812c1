/*
 * A suspend function with two jobs, picked by the constructor used. Kind 0 takes a string and runs
 * a staged page refresh. Kind 1 starts an expiry load and passes a new kind-0 task as its
 * callback. The refresh re-checks condition() between stages and stops once it turns false or the
 * question or content state rules out the next stage.
 */
package app.practice

class StatusRefreshTask : suspend (Any?) -> Unit {
    private val kind: Int
    private val condition: FetchListener
    private val manager: AccountManager
    private val key: String
    private val delayMillis: Long
    private val generation: Long

    /**
     * Both constructors take the same values; only the parameter order sets kind.
     */
    constructor(condition: FetchListener, manager: AccountManager, key: String, delayMillis: Long, generation: Long) {
        kind = 1
        this.condition = condition
        this.manager = manager
        this.key = key
        this.delayMillis = delayMillis
        this.generation = generation
    }

    constructor(manager: AccountManager, condition: FetchListener, key: String, delayMillis: Long, generation: Long) {
        kind = 0
        this.manager = manager
        this.condition = condition
        this.key = key
        this.delayMillis = delayMillis
        this.generation = generation
    }

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> refreshPage(arg as String)
            else -> refreshStatus()
        }
    }

    private suspend fun refreshPage(value: String) {
        manager.refresh(value, condition, key, delayMillis)
        if (!condition() || manager.getQuestionState() is ActiveQuestion || manager.getQuestionState() is Instruction) return
        manager.syncProgress(condition)
        if (!condition() || manager.contentState is ContentLoading || manager.contentState is ContentError) return
        manager.loadContent(condition, false)
        if (!condition()) return
        manager.syncStatus(condition)
        if (!condition() || !condition() || !manager.pendingReload || manager.contentState is ContentLoading || manager.contentState is ContentError) return
        manager.reloadContent(condition, false)
        // pendingReload is cleared only if the generation captured at construction still matches
        // the manager's.
        if (condition() && manager.generation == generation) {
            manager.pendingReload = false
        }
    }

    private suspend fun refreshStatus() {
        try {
            // runCatching discards any failure from loadExpiry, including cancellation.
            runCatching {
                manager.loadExpiry(key, delayMillis, StatusRefreshTask(manager, condition, key, delayMillis, generation))
            }
        } finally {
            if (condition()) {
                manager.refreshing = false
            }
        }
    }
}
