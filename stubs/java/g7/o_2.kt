// Stand-in for kotlinx.coroutines.channels.ReceiveChannel under its renamed name: channel is the real one it reads.
package g7

interface o_2 {
    val channel: kotlinx.coroutines.channels.Channel<Any?>
}
