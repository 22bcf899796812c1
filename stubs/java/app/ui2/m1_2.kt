// Stand-in for a merged flow-collector lambda under the renamed app-package name the files use (app.ui2.m1_2):
// kind 4 takes each interaction of a ripple node (androidx.lifecycle.d0_2 body 16) with the node and its scope; the
// stand-in renderer draws no ripple, so nothing is kept.
package app.ui2

import kotlinx.coroutines.flow.FlowCollector

class m1_2(private val kind: Int, private val owner: Any?, private val scope: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
