// Stand-in for kotlinx.coroutines.channels.SendChannel under its renamed name: u is trySend.
package g7

interface p_2 {
    fun u(element: Any?): Any?
}
