// Stand-in for kotlinx.coroutines.channels.Channel under its renamed name, handing on to a real channel: u is trySend,
// r is tryReceive (its ChannelResult boxed), a is receive.
package g7

open class g_2(override val channel: kotlinx.coroutines.channels.Channel<Any?>) : o_2, Subscription {
    override fun u(element: Any?): Any? = channel.trySend(element)

    fun r(): Any? = channel.tryReceive()

    suspend fun a(): Any? = channel.receive()

    operator fun iterator(): b_2 = b_2(channel.iterator())
}
