// Stand-in for foundation's ScrollingLogic.scroll(scrollPriority, block) on the renamed s.k2, as a suspend
// extension (a Java stand-in can't declare a suspend member): the block runs in a scope whose scrollBy hands the
// delta to the scrollable state (reversed when the logic is), giving what it consumed. The stand-in keeps no
// mutator, so the priority is not used.
package s

import app.playback.f1_2
import app.ui.support.ScrollScope

suspend fun k2.f(@Suppress("UNUSED_PARAMETER") priority: f1_2, block: suspend (ScrollScope) -> Unit) {
    block(ScrollScope { pixels -> d(state.e(d(pixels))) })
}
