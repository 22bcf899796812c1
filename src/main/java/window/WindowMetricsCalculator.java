package window;

import android.os.Build;

import app.course2.CourseUtils;
import s4.e_2;
import s4.f_2;

public final class WindowMetricsCalculator implements Choice {
    public final e_2 strategy;

    public WindowMetricsCalculator() {
        // API level 34 and above uses f_2.b; older levels use s4.c_2.f.
        e_2 cacheStrategy = Build.VERSION.SDK_INT >= 34 ? f_2.b : s4.c_2.f;
        this.strategy = cacheStrategy;
        // The list of bit masks is built but not kept.
        CourseUtils.arrayListOfAll(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
