// Stand-in for Coil's Scale under the invented name the files use: FILL (0) covers the target, FIT (1) fits inside it.
package sizing

enum class ScaleMode { FILL, FIT }
