package app.practice

import kotlinx.coroutines.delay

// The pause between two sends of a pending event; ObserverCache's retry role holds kind 2.
class DelayTask(private val kind: Int, private val target: Any?) : suspend (Long) -> Unit {
    override suspend fun invoke(millis: Long) {
        delay(millis)
    }
}
