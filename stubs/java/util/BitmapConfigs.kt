// Stand-in for Coil's set of bitmap configs that transformations accept, under the invented name the files use.
package util

import android.graphics.Bitmap

object BitmapConfigs {
    @JvmField
    val transformableConfigs: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
