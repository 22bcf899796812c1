// Stand-in for Deferred.await under its renamed name (z) as the Kotlin files call it: a member-form suspend fun.
package e7

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun e0_2.z(): Any? = suspendCoroutineUninterceptedOrReturn { z(it) }
