// Stand-in for the Channel factory and ChannelResult.getOrNull of kotlinx.coroutines.channels, under a renamed name:
// a is Channel(capacity) with the default overflow and no undelivered handler (mask 6), b is getOrNull.
package g7

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

object j_2 {
    @JvmStatic
    fun a(capacity: Int, mask: Int, unused: Any?): g_2 = g_2(Channel(capacity))

    @JvmStatic
    fun b(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
