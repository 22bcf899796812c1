/*
 * Holds two single-call wrappers for newer platform methods; RemoteActionClickListener calls
 * setBackgroundStartMode only after checking for SDK level 34 or higher.
 */
package app.ui3;

import android.app.ActivityOptions;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformCompat {

    public static ActivityOptions setBackgroundStartMode(ActivityOptions activityOptions) {
        // Returns the options now set to allow a background activity start when a pending intent
        // is sent with them.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
