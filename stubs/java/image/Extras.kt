// Stand-in for Coil's Extras (a request's or an option set's typed values, each Key with its default) under the
// invented name the files use; asDrawable is Image.asDrawable.
package image

import android.content.res.Resources
import android.graphics.drawable.Drawable

object Extras {
    class Key<T>(@JvmField val default: T)

    @JvmStatic
    fun readOption(options: request.RequestOptions, key: Key<*>): Any? =
        if (options.extras.containsKey(key)) options.extras[key] else key.default

    @JvmStatic
    fun readRequestOption(request: request.DecodeRequest, key: Key<*>): Any? =
        if (request.extras.containsKey(key)) request.extras[key] else key.default

    @JvmStatic
    fun asDrawable(image: images.ImageData, resources: Resources): Drawable = images.ImageDrawables.asDrawable(image, resources)
}
