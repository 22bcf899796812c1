// Stand-in for Compose UI's merged flow-collector lambdas (renamed i2.e2_2): kind 0 takes the window's animation scale into the MotionDurationScale, kind 1 starts stylus handwriting on the text field's view.
package i2

import kotlinx.coroutines.flow.FlowCollector

class e2_2(private val kind: Int, private val captured: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            (captured as f2_2).a = value as Float
        } else {
            val input = captured as l0.k_2
            if (android.os.Build.VERSION.SDK_INT >= 33) input.b().startStylusHandwriting(input.a)
        }
    }
}
