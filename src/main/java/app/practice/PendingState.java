package app.practice;

/**
 * Outcome of sending one pending event (ObserverCache.sendWithRetry): Completed, Pending,
 * RefreshAuthentication or RefreshCoursePackage.
 */
public interface PendingState {
}
