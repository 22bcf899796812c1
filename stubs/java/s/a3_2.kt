// Stand-in for foundation's MouseWheelScrollingLogic under its renamed name: its scrolling logic (a_3), the wheel
// velocity tracker (e) and the channel of wheel deltas (f); e(channel) takes the deltas already waiting, summed.
package s

import kotlinx.coroutines.channels.Channel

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
    }
}
