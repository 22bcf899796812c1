// Stand-in for Coil's BitmapImage under the invented name the files use.
package images

class BitmapImage(@JvmField val bitmap: android.graphics.Bitmap) : ImageData
