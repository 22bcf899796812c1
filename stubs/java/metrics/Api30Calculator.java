// Stand-in for androidx.window's WindowMetricsCalculator on API 30-33 (invented name).
package metrics;

import android.content.Context;
import android.view.WindowManager;

public class Api30Calculator extends LegacyCalculator {
    public static final Api30Calculator INSTANCE = new Api30Calculator();

    Api30Calculator() {
    }

    @Override
    public window.WindowMetrics computeMetrics(Context context, int mode) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        return new window.WindowMetrics(wm.getCurrentWindowMetrics().getBounds(), context.getResources().getDisplayMetrics().density);
    }
}
