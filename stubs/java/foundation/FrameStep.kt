// Stand-in for InfiniteTransition.run's frame lambda under an invented name (kind 2): each frame takes the scope's
// current duration scale into the loop's scale; the stand-in transition (motion.FlingState) has no animations to run.
package foundation

import kotlinx.coroutines.CoroutineScope

class FrameStep(
    private val toolingOverride: Any?,
    private val transition: motion.FlingState,
    private val scale: refs.FloatBox,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        scale.value = gestures.ScaleReader(27, scope).invoke() as Float
        return Unit
    }
}
