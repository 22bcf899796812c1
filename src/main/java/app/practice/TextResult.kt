package app.practice

// A loaded text as androidx.lifecycle.g0_2 body 5 stores it in its state: the text, or null, and the flag the load
// sets to false.
class TextResult(@JvmField val text: String?, @JvmField val flag: Boolean)
