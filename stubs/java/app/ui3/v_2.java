// Stand-in for a composable content lambda that takes a loaded Drawable (renamed app.ui3.v_2): a(drawable, composer, changed).
package app.ui3;

import android.graphics.drawable.Drawable;

public interface v_2 {
    void a(Drawable drawable, s0.e0_2 composer, int changed);
}
