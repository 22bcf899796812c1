// Stand-in for Coil's DrawableImage under the invented name the files use.
package images

class DrawableImage(@JvmField val drawable: android.graphics.drawable.Drawable) : ImageData
