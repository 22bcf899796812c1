/*
 * Runs one of three timed jobs on a Compose state, chosen by mode. Modes 0 and 1 clear a true flag
 * after a delay. Any other mode keeps the state holding the current date in the Asia/Shanghai
 * zone, and that loop ends only when its coroutine is cancelled.
 */
package app.practice

import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicUpdate(
    private val enabled: Boolean,
    private val flag: MutableState<Any>,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Does nothing when the flag is already false or enabled is set; flag.value must
                // hold a Boolean or the cast throws.
                if (!(flag.value as Boolean) || enabled) {
                    return
                }
                delay(700L)
                if (!enabled) {
                    flag.value = false
                }
            }

            1 -> {
                if (!(flag.value as Boolean) || enabled) {
                    return
                }
                delay(1200L)
                flag.value = false
            }

            else -> {
                if (!enabled) {
                    return
                }

                // Publishes today's date in Asia/Shanghai and wakes up again just after the next midnight,
                // checking at least once a minute.
                while (true) {
                    val now = System.currentTimeMillis()
                    val today = Instant.ofEpochMilli(now)
                        .atZone(ZoneId.of("Asia/Shanghai"))
                        .toLocalDate()
                    flag.value = today.toString()
                    val nextTick = Instant.ofEpochMilli(now)
                        .atZone(ZoneId.of("Asia/Shanghai"))
                        .toLocalDate()
                        .plusDays(1)
                        .atStartOfDay(ZoneId.of("Asia/Shanghai"))
                        .toInstant()
                        .toEpochMilli()
                    // Waits until 1 ms past midnight, clamped to 250 ms–60 s. At 23:59:30 the wait
                    // is 30,001 ms, and at noon it is capped at 60,000 ms.
                    delay(
                        (nextTick - now + 1L).coerceIn(250L, 60_000L)
                    )
                }
            }
        }
    }
}
