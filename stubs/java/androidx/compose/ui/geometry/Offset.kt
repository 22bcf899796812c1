// Stand-in for Compose UI's geometry Offset under its real name (README: why the real jars do not serve it here): the
// renamed stand-in o1.b_2 (x and y floats packed in a long) under this name.
package androidx.compose.ui.geometry

typealias Offset = o1.b_2
