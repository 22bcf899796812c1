// Stand-in for foundation's API 34 ActivityOptions helper under its renamed name: h lets the started activity be
// launched from the background (setPendingIntentBackgroundActivityStartMode ALLOWED).
package h0;

import android.app.ActivityOptions;

public final class t_2 {
    private t_2() {
    }

    public static ActivityOptions h(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
