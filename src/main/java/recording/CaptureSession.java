package recording;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One PCM capture: its start signal, stop/cancel flags, the cleanup left over from a failed
 * release, and its outcome (published at once and completed on the result future).
 */
public final class CaptureSession {
    public final CompletableFuture started = new CompletableFuture();
    public final AtomicReference pendingCleanup = new AtomicReference();
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final AtomicBoolean stopRequested = new AtomicBoolean();
    public final AtomicBoolean cancelRequested = new AtomicBoolean();
    public final AtomicReference outcome = new AtomicReference();
    public final CompletableFuture result = new CompletableFuture();

    // The PCM is still held while a failed release's cleanup is left over
    public final boolean hasOriginalPcm() {
        return pendingCleanup.get() != null;
    }
}
