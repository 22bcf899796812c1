// Stand-in for animation-core's spring, VectorConverter, TargetBasedAnimation, AnimationState and animate under
// their real names (README: why the real jar does not serve them here). An animation jumps to its target: animate
// sets the state's value to it and runs the frame block once (velocity: the animation's initial one).
package androidx.compose.animation.core

typealias AnimationVector1D = o.l_2

fun AnimationVector1D.newVector(): AnimationVector1D = AnimationVector1D(0f)

interface AnimationSpec<T> : o.j_2

class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

class TwoWayConverter<T, V>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ AnimationVector1D(it) }, { it.a })

class TargetBasedAnimation<T, V>(val animationSpec: AnimationSpec<T>, val typeConverter: TwoWayConverter<T, V>,
                                 val initialValue: T, val targetValue: T, val initialVelocityVector: V? = null)

class AnimationState<T, V>(val typeConverter: TwoWayConverter<T, V>, initialValue: T, initialVelocityVector: V? = null) {
    var value: T = initialValue
}

class AnimationScope<T, V>(val value: T, val targetValue: T, val velocityVector: V? = null)

suspend fun <T, V> AnimationState<T, V>.animate(animation: TargetBasedAnimation<T, V>,
                                                sequentialStartTimeNanos: Long = Long.MIN_VALUE,
                                                block: AnimationScope<T, V>.() -> Unit = {}) {
    value = animation.targetValue
    AnimationScope<T, V>(animation.targetValue, animation.targetValue, animation.initialVelocityVector).block()
}
