package app.exam;

/**
 * A subscriber of TextLayoutState.subscribe: it is told of a stored failure through onError, and
 * released when its handle is cancelled.
 */
public interface Subscriber {
    void onError(Throwable error);

    void release();
}
