// Stand-in for Compose UI's Outline under the invented name graphics.ShapeOutline, with ImageBitmap(width, height,
// config) and Canvas(image) (config 0 ARGB_8888, 1 ALPHA_8).
package graphics;

import android.graphics.Bitmap;

public abstract class ShapeOutline {
    public static BitmapImage createBitmap(int width, int height, int config) {
        return new BitmapImage(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }

    public static BitmapCanvas createCanvas(BitmapImage image) {
        return new BitmapCanvas(new android.graphics.Canvas(image.bitmap));
    }
}
