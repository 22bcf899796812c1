// Stand-ins for Compose foundation's lazy-list prefetch under the invented names the files use: LayoutNode is the
// list state (layoutInfoState, prefetchState, isVertical), LayoutState its measure result (childConstraints),
// PrefetchState the LazyLayoutPrefetchState, PrefetchProvider its handle provider, Prefetcher the PrefetchScheduler,
// PrefetchQueue the Android scheduler posted to its View, PrefetchRequest the handle and request, PrefetchNone the
// dummy handle. The stand-in renderer composes every item, so nothing here is scheduled.
package app.practice

import android.view.View
import androidx.compose.runtime.State

interface PrefetchResult

object PrefetchNone : PrefetchResult

class LayoutNode(
    @JvmField val state: State<Any?>,
    @JvmField val placement: PrefetchState,
    @JvmField val dirty: Boolean,
)

class LayoutState(@JvmField val measured: Long)

class PrefetchState(@JvmField val scheduler: PrefetchProvider?, @JvmField val scope: Any?)

class PrefetchProvider(@JvmField val target: Any?)

interface Prefetcher {
    fun schedule(request: PrefetchRequest)
}

abstract class PrefetchQueue(@JvmField val host: View) : Prefetcher, Runnable {
    @JvmField
    val pending = ArrayList<QueuedPrefetch>()

    @JvmField
    var scheduled = false
}

class QueuedPrefetch(@JvmField val kind: Int, @JvmField val request: PrefetchRequest)

class LayoutRequest(@JvmField val index: Int, @JvmField val state: LayoutState)

class PrefetchKey(@JvmField val constraints: Long)

class PrefetchRequest(
    @JvmField val provider: PrefetchProvider,
    @JvmField val index: Int,
    @JvmField val scope: Any?,
    @JvmField val onPremeasured: LayoutRequest,
) : PrefetchResult {
    @JvmField
    var key: PrefetchKey? = null
}
