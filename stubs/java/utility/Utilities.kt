// Stand-in for kotlin.coroutines.intrinsics' createCoroutineUnintercepted and startCoroutineUninterceptedOrReturn
// (a receiver's suspend block) under the invented name the files use; hands on to the real ones.
package utility

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Utilities {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startUninterceptedOrReturn(block: Function2<*, *, *>, receiver: Any?, completion: Continuation<*>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)
}
