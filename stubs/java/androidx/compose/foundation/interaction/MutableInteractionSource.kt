// Stand-in for foundation's MutableInteractionSource under its real name (README: why the real jars do not serve
// it here): the renamed stand-in t.j_2 under this name.
package androidx.compose.foundation.interaction

typealias MutableInteractionSource = t.j_2
