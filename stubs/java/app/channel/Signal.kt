// Stand-in for kotlinx.coroutines.channels.BufferedChannel under the invented name the files use, over a real channel:
// trySend gives Unit, a ClosedResult once the channel is closed, or null when the buffer is full; close(cause, cancel)
// closes it (cancelling drops the buffered elements).
package app.channel

class Signal(channel: kotlinx.coroutines.channels.Channel<Any?>) : g7.g_2(channel) {
    fun trySend(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> null
        }
    }

    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            channel.cancel(cause?.let { it as? java.util.concurrent.CancellationException ?: java.util.concurrent.CancellationException(it.message).apply { initCause(it) } })
            return true
        }
        return channel.close(cause)
    }
}
