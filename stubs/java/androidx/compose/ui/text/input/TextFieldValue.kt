// Stand-in for Compose UI's TextFieldValue under its real name (README: why the real jars do not serve it here):
// the renamed stand-in x2.w_2 under this name.
package androidx.compose.ui.text.input

typealias TextFieldValue = x2.w_2
