// Stand-in for Compose UI's Canvas(ImageBitmap) under the invented name graphics.BitmapCanvas: a canvas over a bitmap.
package graphics;

public final class BitmapCanvas extends DrawCanvas {
    public BitmapCanvas(android.graphics.Canvas nativeCanvas) {
        super(nativeCanvas);
    }
}
