// Stand-in for foundation's ScrollableState under the invented name foundation.ScrollableTarget: scroll runs the block
// in a scroll scope at the priority given.
package foundation

interface ScrollableTarget {
    suspend fun scroll(priority: ScrollPriority, block: suspend app.ui.support.ScrollScope.() -> Unit)
}
