// Stand-in for Compose UI's PointerEventTimeoutCancellationException under an invented name: a pointer wait that
// ran past its timeout.
package app.gesture;

public class RecordingSession extends java.util.concurrent.CancellationException {
    public RecordingSession(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }
}
