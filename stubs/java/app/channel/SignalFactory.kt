// Stand-in for kotlinx.coroutines.channels.Channel(capacity) (its $default form) under the invented name the files use.
package app.channel

object SignalFactory {
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): Signal = Signal(kotlinx.coroutines.channels.Channel(capacity))
}
