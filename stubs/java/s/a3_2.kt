// Stand-in for foundation's MouseWheelScrollingLogic under its renamed name: its scrolling logic (a_3), the wheel
// velocity tracker (e) and the channel of wheel deltas (f); e(channel) takes the deltas already waiting, summed.
package s

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class a3_2(@JvmField val a_3: k2) {
    @JvmField
    val e = app.data.VelocityPair()

    @JvmField
    val f = Channel<y2_2>(Channel.UNLIMITED)

    companion object {
        @JvmStatic
        fun e(channel: Channel<y2_2>): y2_2? {
            var sum: y2_2? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.a(next) ?: next
            }
        }

        // dispatchMouseWheelScroll; with no animation in the stand-in, the delta along the logic's orientation
        // is applied at once (reversed when the logic asks), as an immediate wheel delta is
        @JvmStatic
        fun handle(queue: a3_2, target: k2?, request: y2_2, completion: Any?): Any? {
            val logic = target ?: queue.a_3
            logic.c(null, logic.e(request.a), 1)
            return Unit
        }
    }

    // The receiving loop's side (SessionConfig variant 28): the job that receives the deltas (runningTask), the
    // scrolling logic they are dispatched to (target), the channel as a state machine receives from it (requests)
    @JvmField
    var runningTask: Job? = null

    val target: k2
        get() = a_3

    val requests = Requests(f)

    class Requests(private val channel: Channel<y2_2>) {
        @Suppress("UNCHECKED_CAST")
        fun receive(completion: Any?): Any? =
            (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(completion as Continuation<y2_2>)
    }
}
