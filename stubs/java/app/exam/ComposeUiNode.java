// Stand-in under the invented name app.exam.ComposeUiNode for Compose UI's ComposeUiNode (companion is its Companion); the callers also type the composer's CompositionLocalMap (c1.l_2) with it.
package app.exam;

public interface ComposeUiNode extends androidx.compose.runtime.CompositionLocalMap {
    h2.f_2 companion = h2.g_2.b;
}
