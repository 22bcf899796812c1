// Stand-in for R8's merged statics s.p1_2: m is the hex SHA-256 of bytes (the same outline as app.ui.support.p1_2.m);
// e is Coil's Image.asPainter(context, filterQuality).
package s;

public final class p1_2 {
    private p1_2() {
    }

    public static String m(byte[] bytes) {
        return app.ui.support.p1_2.m(bytes);
    }

    public static u1.b_2 e(images.ImageData image, android.content.Context context, int filterQuality) {
        if (image instanceof images.DrawableImage) return new drawables.DrawablePaintSource(((images.DrawableImage) image).drawable);
        if (image instanceof images.BitmapImage) {
            return new drawables.DrawablePaintSource(new android.graphics.drawable.BitmapDrawable(context.getResources(), ((images.BitmapImage) image).bitmap));
        }
        return new imageloading.ImagePaintSource(image);
    }
}
