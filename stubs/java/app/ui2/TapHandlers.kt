// Stand-ins for the handler types of foundation's detectTapAndPress under invented names: onPress (a suspend
// PressGestureScope.(Offset) -> Unit, compiled as a Function3) and onTap ((Offset) -> Unit).
package app.ui2

typealias GestureState = Function3<Any?, Any?, Any?, Any?>
typealias GestureListener = Function1<Any?, Any?>
