// Stand-in for kotlinx.coroutines.flow.internal.SendingCollector under its renamed name: it sends
// each value into the producer's channel.
package i7

class o_2(private val channel: g7.o_2) : h7.e_2 {
    override suspend fun d(value: Any?) = channel.channel.send(value)
}
