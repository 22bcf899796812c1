/*
 * Refetches course bytes for a key on behalf of the active question; kind 0 passes the question as
 * is, and any other kind clears its answer result first.
 */
package app.practice

class TaskRefresher(
    private val repository: AccountManager,
    private val activeTask: ActiveQuestion,
    private val kind: Int
) : suspend (String) -> Unit {

    override suspend fun invoke(key: String) {
        if (kind == 0) {
            repository.fetchCourseBytes(key, activeTask)
        } else {
            // Refetch with the stored answer result cleared.
            repository.fetchCourseBytes(key, activeTask.copy(answerResult = null))
        }
    }
}
