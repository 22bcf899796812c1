/*
 * Looks up, on the IO dispatcher, the cached manifest stored for keyword and each course's
 * authorization id, keeps those ReportUtils.matchesItem accepts, and passes the list with filters
 * and options.entries to showKeywordResults, whose result is returned.
 */
package app.practice

import app.learning2.BootstrapPayload
import app.learning2.CachedCourseManifest
import app.learning2.CourseSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KeywordItemFetch(
    private val items: ArrayList<CourseSummary>,
    private val source: AccountManager,
    private val keyword: String,
    private val filters: List<String>,
    private val options: BootstrapPayload,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val results = ArrayList<CachedCourseManifest>(items.size)
        for (item in items) {
            val manifest =
                withContext(Dispatchers.IO) {
                    source.courseCache.database.loadManifest(keyword, item.authorizationId)
                }?.takeIf { ReportUtils.matchesItem(item, it, keyword) } ?: continue
            results += manifest
        }
        return source.showKeywordResults(results, keyword, filters, options.entries)
    }
}
