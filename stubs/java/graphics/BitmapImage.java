// Stand-in for Compose UI's AndroidImageBitmap under the invented name graphics.BitmapImage (a p1.f_2): bitmap is the Android
// Bitmap; getConfig gives ImageBitmapConfig's value (0 ARGB_8888, 1 ALPHA_8).
package graphics;

import android.graphics.Bitmap;

public final class BitmapImage extends p1.f_2 {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getConfig() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
