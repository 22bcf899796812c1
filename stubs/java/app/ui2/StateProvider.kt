// Stand-in for CoreTextField's snapshotFlow block under an invented name (kind 1: the window-focus state's value).
package app.ui2

class StateProvider(private val state: s0.u0_2<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
