// Stand-in for Coil's Precision under the invented name the files use.
package sizing

enum class Accuracy { EXACT, INEXACT }
