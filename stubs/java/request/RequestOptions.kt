// Stand-in for Coil's Options under the invented name the files use: the extras of one load.
package request

class RequestOptions(@JvmField val extras: Map<image.Extras.Key<*>, Any?> = emptyMap())
