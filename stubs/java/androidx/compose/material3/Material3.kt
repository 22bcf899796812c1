// Stand-in for Material3's Button and Text under their real names (README: why the real jars do not serve them
// here); they hand on to the renamed stand-ins p0.m_2 and p0.r3_2 of the same renderer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Text(text: String, modifier: Modifier = Modifier) {
    p0.r3_2.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host.material.M3.wrap(currentComposer), 0, 0, 262142)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    val composer = host.material.M3.wrap(currentComposer)
    p0.m_2.b(onClick, modifier, enabled, null, null, null, null, null,
        t6.q_2<Any?, Any?, Any?, Any?> { _, c, _ -> host.material.M3.content(content, c as s0.e0_2); e6.l_2.a }, composer, 0, 504)
}
