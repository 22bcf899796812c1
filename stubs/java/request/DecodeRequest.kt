// Stand-in for Coil's ImageRequest under the invented name the files use: its context, size, scale, precision and extras.
package request

import android.content.Context

class DecodeRequest(
    @JvmField val context: Context,
    @JvmField val size: sizing.TargetSize = sizing.TargetSize.original,
    @JvmField val scale: sizing.ScaleMode = sizing.ScaleMode.FIT,
    @JvmField val precision: sizing.Accuracy = sizing.Accuracy.EXACT,
    @JvmField val extras: Map<image.Extras.Key<*>, Any?> = emptyMap(),
)
