package app.practice

import app.learning2.PendingEvent

/**
 * Fetches a result for `key` at `version` and runs it inside the account and session given by
 * `config` and `settings`.
 */
internal class SubmitCoroutine(
    val  repository: AccountManager,
    val  config: PendingEvent,
    val  settings: LearningResponseGeneration,
    val  owner: ActiveState,
    val  key: String,
    val  version: Long,
    val  label: String,
    val  force: Boolean,
    val  source: String,
    val verbose: Boolean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val id =  config.accountId
        val name =  settings.accountPublication.accountSessionEpoch
        val action = FetchResultCoroutine(
            owner,
            repository,
            key,
            version,
            label,
            force,
            source,
            verbose
        )
        // The fetch runs scoped to this account id and session id, and its result is returned as
        // is.
        return repository.runAccountTask(id, name, block = action::invokeSuspend)
    }
}
