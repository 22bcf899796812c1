// Stand-in for androidx.core.view.ViewCompat.Api30Impl as Compose uses it: the view is marked important for content capture.
package app.compat;

import android.view.View;

public final class Api30Helper {
    private Api30Helper() {
    }

    public static void prepareContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
