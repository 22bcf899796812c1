// Stand-in for Compose UI's Dp and Int.dp under their real names (README: why the real jar does not serve them here).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp
    get() = Dp(toFloat())
