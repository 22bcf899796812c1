// Stand-in for Coil's DrawablePainter (a Painter over an Android Drawable) under the invented name the files use.
package drawables

class DrawablePaintSource(@JvmField val drawable: android.graphics.drawable.Drawable) : u1.b_2()
