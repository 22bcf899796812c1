// Stand-in for animation-core's snapshotFlow reader of the scope's duration scale under an invented name (kind 27):
// the stand-in renderer puts no MotionDurationScale in a context, so it reads the default scale 1.
package gestures

import kotlinx.coroutines.CoroutineScope

class ScaleReader(private val kind: Int, private val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = 1.0f
}
