// Stand-in for androidx.core.view.ViewCompat.Api29Impl (the view's content capture session).
package app.compat;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class Api29Helper {
    private Api29Helper() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
