// Stand-in for the entry of the merged observer map that ObserverCache keeps per key (invented name): its weakly held target, the values it adds and its priority.
package app.net

import app.startup.PendingStop
import java.lang.ref.WeakReference

class Band(@JvmField val target: WeakReference<PendingStop>, @JvmField val add: Map<*, *>, @JvmField val priority: Long)
