// Stand-in for Compose UI's scroll-capture callback under an invented name: the stand-in renderer does not scroll
// for a capture, so an image request captures the requested area as it is.
package capture;

import android.view.ScrollCaptureSession;
import kotlin.coroutines.Continuation;

public class ScrollCapture {
    /** onScrollCaptureImageRequest(session, captureArea): the area captured */
    public static Object capture(ScrollCapture capture, ScrollCaptureSession session, e3.k_2 area, Continuation<?> continuation) {
        return area;
    }
}
