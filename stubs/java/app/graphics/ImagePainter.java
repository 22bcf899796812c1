// Stand-in for androidx.compose.ui.graphics.painter.Painter under the invented name app.graphics.ImagePainter: the
// renamed Painter (u1.b_2), so the renderer shows it as it shows that one.
package app.graphics;

public class ImagePainter extends u1.b_2 {
    public ImagePainter(int resId) {
        super(resId);
    }
}
