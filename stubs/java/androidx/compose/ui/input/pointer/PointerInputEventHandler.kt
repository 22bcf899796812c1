// Stand-in for Compose UI's PointerInputEventHandler under its real name (Compose UI is not served here): the
// suspending handler of a pointerInput modifier, run in its PointerInputScope (the renamed c2.a0_2).
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun c2.a0_2.invoke()
}
