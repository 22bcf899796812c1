// Stand-in for androidx.window's WindowMetricsCalculator before API 30 (invented name): the bounds of
// the display the context shows on. Api30Calculator and Api34Calculator refine it.
package metrics;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class LegacyCalculator {
    public static final LegacyCalculator INSTANCE = new LegacyCalculator();

    LegacyCalculator() {
    }

    /** The current window metrics of the context's window; mode is the options' mode. */
    @SuppressWarnings("deprecation")
    public window.WindowMetrics computeMetrics(Context context, int mode) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        return new window.WindowMetrics(new Rect(0, 0, dm.widthPixels, dm.heightPixels), context.getResources().getDisplayMetrics().density);
    }
}
