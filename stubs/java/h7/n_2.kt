// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its renamed name: flow is the real one.
package h7

interface n_2 {
    val flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
}
