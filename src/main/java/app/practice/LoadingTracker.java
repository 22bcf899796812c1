package app.practice;

/**
 * Marks that a load has begun (DispatchTask2 kind 9 starts it before the stored session is read).
 */
public final class LoadingTracker {
    public boolean started;

    public void start() {
        started = true;
    }
}
