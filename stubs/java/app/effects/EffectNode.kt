// Stand-in for a foundation modifier node under an invented name whose effect springs its animatable back to 0; the
// stand-in renderer's animations jump to their target (as o.c_2 does) and run no frame block.
package app.effects

class EffectNode(@JvmField val animatable: Animated = Animated(0f)) {
    class Animated(initialValue: Float) : o.c_2(initialValue, null, null, 0) {
        suspend fun animateTo(targetValue: Float, animationSpec: Any?, block: Any? = null) {
            o.c_2.c(this, targetValue, animationSpec, block, null, 0)
        }
    }
}
