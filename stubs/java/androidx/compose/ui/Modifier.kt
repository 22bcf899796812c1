// Stand-in for Compose UI's Modifier under its real name (README: why the real jar does not serve it here): a
// modifier chain of the stand-in renderer.
package androidx.compose.ui

import java.util.function.Consumer

interface Modifier : i1.o_2 {
    infix fun then(other: Modifier): Modifier = Chain(d(other))

    companion object : Modifier {
        override fun d(other: i1.o_2?): i1.o_2 = other ?: this

        override fun elements(action: Consumer<Any>) {
        }
    }

    /** A modifier of the stand-in renderer under this name. */
    class Chain(private val inner: i1.o_2) : Modifier {
        override fun elements(action: Consumer<Any>) = inner.elements(action)
    }
}
