// Stand-in for Coil's ImagePainter (a Painter over a loaded Image) under the invented name the files use.
package imageloading

class ImagePaintSource(@JvmField val image: images.ImageData) : u1.b_2()
