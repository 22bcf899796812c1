// Stand-in for Coil's Image.asDrawable(resources) under the invented name the files use.
package images

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object ImageDrawables {
    @JvmStatic
    fun asDrawable(image: ImageData, resources: Resources): Drawable = when (image) {
        is DrawableImage -> image.drawable
        is BitmapImage -> BitmapDrawable(resources, image.bitmap)
        else -> throw IllegalArgumentException("Unable to show $image as a drawable")
    }
}
