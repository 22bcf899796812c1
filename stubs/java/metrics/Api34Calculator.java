// Stand-in for androidx.window's WindowMetricsCalculator from API 34 (invented name): the window's
// own density.
package metrics;

import android.content.Context;
import android.view.WindowManager;

public class Api34Calculator extends Api30Calculator {
    public static final Api34Calculator INSTANCE = new Api34Calculator();

    Api34Calculator() {
    }

    @Override
    public window.WindowMetrics computeMetrics(Context context, int mode) {
        android.view.WindowMetrics m = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        return new window.WindowMetrics(m.getBounds(), m.getDensity());
    }
}
