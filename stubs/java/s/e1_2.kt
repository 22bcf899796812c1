// Stand-in for MouseWheelScrollingLogic's receiving block under its renamed name (kind 2): the next wheel delta.
package s

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

class e1_2(private val channel: Channel<y2_2>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.receive()
}
