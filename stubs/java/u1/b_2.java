// Stand-in for androidx.compose.ui.graphics.painter.Painter: the stand-in renderer shows a resource's picture,
// or a plain placeholder where the painter has none.
package u1;

public class b_2 {
    /** The drawable resource this painter shows; 0 for the placeholder. */
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }

    public b_2() {
        this(0);
    }
}
