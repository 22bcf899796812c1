// Stand-in for foundation's bring-into-view scroll block under the renamed name app.lesson.sync.u1_2 (RefreshTask's
// else branch): in the scroll scope, the node's animation state takes the delta that brings its requests (else its
// focused child) into view, and, as the stand-in animation jumps in one frame, the whole delta is scrolled at once.
package app.lesson.sync

import app.ui.support.LayoutRoot
import app.ui.support.ScrollScope
import app.ui.support.d_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import s.c3_2

class u1_2(
    private val animation: c3_2,
    private val node: LayoutRoot,
    @Suppress("unused") private val spec: d_2,
    @Suppress("unused") private val id: Long,
    private val animationJob: Job,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        animation.e = LayoutRoot.computeOffset(node, null, 0L)
        if (animation.e != 0f && animationJob.isActive) {
            animation.e -= scope.scrollBy(animation.e)
        }
        animation.e = 0f
    }
}
