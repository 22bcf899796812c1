// Stand-in for foundation-layout's Column, ColumnScope, Arrangement, PaddingValues, fillMaxSize and padding under
// their real names (README: why the real jars do not serve them here); Column emits a node of the stand-in renderer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface ColumnScope : v.x_2

private object ColumnScopeInstance : ColumnScope

object Arrangement {
    interface Vertical : v.c_2

    interface HorizontalOrVertical : Vertical, v.f_2

    private class Spaced(private val space: Float, private val gravity: Int) : HorizontalOrVertical {
        override fun gravity(): Int = gravity

        override fun spacing(): Float = space
    }

    val Top: Vertical = Spaced(0f, android.view.Gravity.TOP)

    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced(space.value, android.view.Gravity.NO_GRAVITY)
}

interface PaddingValues : v.l1_2

fun Modifier.fillMaxSize(): Modifier = Modifier.Chain(d(v.w1_2.c))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = Modifier.Chain(v.b_2.x(this, paddingValues))

fun Modifier.padding(all: Dp): Modifier = Modifier.Chain(v.b_2.y(this, all.value))

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           content: @Composable ColumnScope.() -> Unit) {
    val composer = host.material.M3.wrap(currentComposer)
    host.material.M3.startNode(composer, host.ui.AnyPolicy.linear(verticalArrangement, i1.b_2.p), modifier)
    ColumnScopeInstance.content()
    host.material.M3.endNode(composer)
}
