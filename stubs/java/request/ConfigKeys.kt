// Stand-in for Coil's bitmapConfig extras key under the invented name the files use.
package request

object ConfigKeys {
    @JvmField
    val bitmapConfig = image.Extras.Key(android.graphics.Bitmap.Config.ARGB_8888)
}
