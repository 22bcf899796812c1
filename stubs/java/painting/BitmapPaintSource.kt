// Stand-in for Compose UI's BitmapPainter under the invented name painting.BitmapPaintSource: a Painter (u1.b_2) over an
// image bitmap of a packed size, with its filter quality.
package painting

class BitmapPaintSource(@JvmField val image: graphics.BitmapImage, @JvmField val size: Long) : u1.b_2() {
    var filterQuality: Int = 1
}
