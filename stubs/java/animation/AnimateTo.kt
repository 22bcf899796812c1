// Stand-in for Animatable.animateTo(targetValue, animationSpec) as the Kotlin files call it (a member suspend fun):
// the renamed animateTo$default with initialVelocity and block left to their defaults.
package animation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun AnimatedValue.animateTo(targetValue: Any?, animationSpec: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { AnimatedValue.animateTo(this, targetValue, animationSpec, null, it, 12) }
