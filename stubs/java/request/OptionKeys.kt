// Stand-in for Coil's transformation extras keys under the invented name the files use.
package request

object OptionKeys {
    @JvmField
    val transformations = image.Extras.Key<List<Any?>>(emptyList())

    @JvmField
    val transformAnyImage = image.Extras.Key(false)
}
