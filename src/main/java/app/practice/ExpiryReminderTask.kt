/*
 * Runs one of two jobs, chosen by the constructor used. The first walks four reminder intervals
 * for one name and date, sending, storing and showing reminders while a time window holds. The
 * second records and loads expiry data for a page while holding a semaphore permit. invoke
 * dispatches on kind, so each branch reads only the fields its own constructor set.
 */
package app.practice

import app.learning2.BootstrapPayload
import app.learning2.CourseSummary
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

class ExpiryReminderTask : suspend (CoroutineScope) -> Any? {

    private val kind: Int
    private val manager: AccountManager
    private lateinit var name: String
    private lateinit var date: LocalDate
    private lateinit var settings: BootstrapPayload
    private lateinit var items: List<Any?>
    private var timestamp: Long = 0L
    private val windowMillis: Long
    private lateinit var semaphore: Semaphore
    private lateinit var page: String
    private lateinit var course: CourseSummary

    constructor(manager: AccountManager, name: String, date: LocalDate, settings: BootstrapPayload, items: List<Any?>, timestamp: Long, windowMillis: Long) {
        kind = 0
        this.manager = manager
        this.name = name
        this.date = date
        this.settings = settings
        this.items = items
        this.timestamp = timestamp
        this.windowMillis = windowMillis
    }

    constructor(semaphore: Semaphore, manager: AccountManager, windowMillis: Long, page: String, course: CourseSummary) {
        kind = 1
        this.semaphore = semaphore
        this.manager = manager
        this.windowMillis = windowMillis
        this.page = page
        this.course = course
    }

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> sendReminders()
            else -> runSecondary()
        }

    private suspend fun sendReminders() {
        val records = manager.recordsByKey
        // The currently selected interval is handled first.
        val counts = listOf(30, 1, 7, 14).sortedWith(compareBy<Int> { if (it == manager.reportDays()) 0 else 1 })
        // compareBy gives the selected interval key 0 and the rest key 1, and the sort is stable;
        // e.g. with reportDays() at 7 the order is 7, 30, 1, 14.
        for (days in counts) {
            // A failed window check ends the whole run, not just this interval.
            if (!AccountManager.isWithinWindow(manager, settings, timestamp, windowMillis, date, name)) return
            val tag = AccountManager.reportCacheKey(name, days, date)
            val pageKey = manager.buildPageKey(settings, tag)
            val existing = records[pageKey]
            if (existing != null) {
                // An active record already under this page key is dismissed, and no new reminder
                // is sent for this interval.
                if (manager.isActive(existing)) {
                    manager.dismiss(existing)
                    continue
                }
            }
            val pending = try {
                manager.sendReminder(settings, name, days, date, items)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops; any other failure becomes
                // null and skips the interval.
                if (e is CancellationException) throw e
                null
            } ?: continue
            if (!AccountManager.isWithinWindow(manager, settings, timestamp, windowMillis, date, name) || !manager.isActive(pending)) return
            // The map is read again after the suspending send; if an active entry now sits under
            // the key, the new reminder is dismissed instead of stored.
            val cached = records[pageKey]?.takeIf { manager.isActive(it) }
            if (cached != null) {
                manager.dismiss(cached)
            } else {
                manager.store(settings, tag, pending)
                manager.dismiss(pending)
                if (manager.selectedName == name && manager.reportDays() == days) {
                    manager.showReminder(settings, name, days, date, pending.title, pending.body)
                }
            }
        }
    }

    private suspend fun runSecondary(): PageResult {
        // Released in finally, so a throw or cancellation in either call still returns the permit.
        semaphore.acquire()
        try {
            manager.recordExpiry(windowMillis, page)
            return manager.loadExpiry(page, windowMillis) { manager.finish(course) }
        } finally {
            semaphore.release()
        }
    }
}
