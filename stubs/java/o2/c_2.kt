// Stand-in for a sheet's state under its renamed name (o2.c_2), as androidx.lifecycle.d0_2 body 18 uses it: f the
// offset (b its value, b(delta) animateBy, here a plain step), c.e the visible flag.
package o2

import kotlin.coroutines.Continuation

open class c_2 {
    @JvmField
    val f = Offset()

    @JvmField
    val c = Visibility()

    class Offset {
        @JvmField
        var b = 0.0f

        fun b(delta: Float, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? {
            b += delta
            return Unit
        }
    }

    class Visibility {
        @JvmField
        val e = s0.d1_2<Any?>(true)
    }
}
