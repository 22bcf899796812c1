// Stand-in for two renamed suspend-lambda classes that the files build under one invented name: (reader, completion)
// is snapshotFlow's flow body, emitting the reader's value now and on each snapshot change that alters it;
// (session, onEditCommand, value, imeOptions, completion, 3) is the legacy text input session's body, which only
// waits until cancelled, since the stand-in renderer's EditText takes the IME input itself.
package foundation

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TaggedTask : Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val reader: (() -> Any?)?

    constructor(reader: () -> Any?, completion: Continuation<*>?) {
        kind = 0
        this.reader = reader
    }

    constructor(session: platform.PointerScope, onEditCommand: functions.Callback2<Any?, Any?>, value: textinput.InputState, imeOptions: textinput.InputMode, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        reader = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = if (kind == 0) {
            { (receiver as FlowCollector<Any?>).emitAll(snapshotFlow(reader!!)) }
        } else {
            { awaitCancellation() }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
