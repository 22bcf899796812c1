// Stand-in for two renamed suspend-lambda classes that the files build under one invented name: (reader, completion)
// is snapshotFlow's flow body, emitting the reader's value now and on each snapshot change that alters it;
// (session, onEditCommand, value, imeOptions, completion, 3) is the legacy text input session's body, which only
// waits until cancelled, since the stand-in renderer's EditText takes the IME input itself; (checker, fetcher, completion)
// is the update check's blocking step (androidx.lifecycle.e0_2 variant 13), the checker's answer over the fetcher.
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
    private val checker: Any?
    private val fetcher: Any?

    constructor(reader: () -> Any?, completion: Continuation<*>?) {
        kind = 0
        this.reader = reader
        checker = null
        fetcher = null
    }

    constructor(checker: Any?, fetcher: Any?, completion: Continuation<*>?) {
        kind = 2
        reader = null
        this.checker = checker
        this.fetcher = fetcher
    }

    constructor(session: platform.PointerScope, onEditCommand: functions.Callback2<Any?, Any?>, value: textinput.InputState, imeOptions: textinput.InputMode, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        reader = null
        checker = null
        fetcher = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = when (kind) {
            0 -> { { (receiver as FlowCollector<Any?>).emitAll(snapshotFlow(reader!!)) } }
            2 -> { { (checker as suspend (Any?) -> Any?)(fetcher) } }
            else -> { { awaitCancellation() } }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
