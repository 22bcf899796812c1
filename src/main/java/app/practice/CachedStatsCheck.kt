/*
 * Runs a forced fetch and an owner-history refresh for one session, then builds a
 * ManualOwnerHistoryProof from the repository's state. It returns null, after showing a notice,
 * unless the outcome matches this session, epoch and key and the cached stats are dated today in
 * Shanghai.
 */
package app.practice

import androidx.lifecycle.t0_2
import c7.l_2
import kotlinx.coroutines.CoroutineScope
import app.learning2.BootstrapPayload

private class CachedStatsCheck(
    private val repository: AssessmentViewModel,
    private val request: BootstrapPayload,
    private val timestamp: Long,
    private val sessionId: String
) {
suspend operator fun invoke(scope: CoroutineScope): ManualOwnerHistoryProof? {
            // Baseline taken before the calls: the sync counts only if lastSyncAt ends up greater
            // than this.
            val syncStartedAt = repository.lastSyncAt
            repository.N3(request, force = true, listener = FetchListener(repository, sessionId, timestamp, 13))
            repository.refreshOwnerHistory(timestamp, sessionId)
            val ownerKey = l_2.c1("https://api.learning.example/api/v1/", '/')
            val proof = repository.ownerHistoryOutcome
            val cachedStats = repository.d1(sessionId)
            // Any single failed condition rejects, such as stats dated yesterday, j0 being true or
            // a lastSyncAt that did not advance.
            if (repository.lastSyncAt <= syncStartedAt ||
                proof == null ||
                proof.ownerId != sessionId ||
                proof.epoch != timestamp ||
                proof.baseUrl != ownerKey ||
                proof.error != null ||
                repository.j0 ||
                cachedStats == null ||
                cachedStats.f != todayInShanghai()
            ) {
                t0_2.t("服务器学习统计尚未核对，原记录已保留。")
                return null
            }
            return ManualOwnerHistoryProof(
                sessionId,
                timestamp,
                ownerKey,
                repository.lastSyncAt,
                cachedStats.g,
                cachedStats.f
            )
}
}
