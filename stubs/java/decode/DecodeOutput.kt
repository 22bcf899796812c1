// Stand-in for Coil's ExecuteResult under the invented name the files use: the image, whether it was sampled, its
// data source and its disk cache key.
package decode

class DecodeOutput(
    @JvmField val image: images.ImageData,
    @JvmField val sampled: Boolean,
    @JvmField val source: w4.h_2,
    @JvmField val cacheKey: String?,
)
