// Stand-in for androidx.core's WindowInsetsCompat (invented name): the compat insets, platformInsets its Impl.
package app.codec;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class JobHandle {
    public final WindowInsetsCompat platformInsets;

    JobHandle(WindowInsets insets) {
        final int sdkInt = Build.VERSION.SDK_INT;
        platformInsets = sdkInt >= 34 ? new WindowInsetsApi34(this, insets)
                : sdkInt >= 30 ? new WindowInsetsApi30(this, insets)
                : new Headword(this, insets);
    }

    public static JobHandle of(WindowInsets insets, View view) {
        JobHandle result = new JobHandle(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            result.platformInsets.setConsumedInsets(root == null ? null : new JobHandle(root));
            result.platformInsets.attachToRootView(view.getRootView());
        }
        return result;
    }
}
