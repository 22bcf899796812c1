/*
 * A two-argument function object that stores a review request state, four flags, a course id, a
 * source and ten callbacks, and replays them into CourseDetailScreenKt.reviewScreen each time f is
 * called. The first argument is cast to s0.e0_2 and passed through as the composer, together with
 * a flag word from s0.p_2.C(1), and the call's result is e6.l_2.a.
 */
package app.practice;

public final class DeferredRequestFunction implements t6.p_2 {
    /**
     * Chooses the switch branch in f; both branches make the same reviewScreen call with the same
     * stored values.
     */
    public final int mode;
    public final ActiveState request;
    public final boolean isRetry;
    public final boolean isFinal;
    public final String courseId;
    public final boolean isReplay;
    public final t6.r_2 source;
    public final t6.a_2 onSuccess;
    public final t6.l_2 onFailure;
    public final t6.l_2 onProgress;
    public final t6.p_2 nextAction;
    public final t6.a_2 onStart;
    public final t6.a_2 onFinish;
    public final t6.a_2 onCancel;
    public final t6.l_2 onRetry;
    public final t6.a_2 onComplete;

    /**
     * Stores each argument in the field of the same role; mode is the last parameter and comes
     * after i, so callers must keep that order.
     */
    public DeferredRequestFunction(ActiveState request, boolean isRetry, boolean isFinal, String courseId, boolean isReplay, t6.r_2 source, t6.a_2 onSuccess, t6.l_2 onFailure, t6.l_2 onProgress, t6.p_2 nextAction, t6.a_2 onStart, t6.a_2 onFinish, t6.a_2 onCancel, t6.l_2 onRetry, t6.a_2 onComplete, int i, int mode) {
        this.mode = mode;
        this.request = request;
        this.isRetry = isRetry;
        this.isFinal = isFinal;
        this.courseId = courseId;
        this.isReplay = isReplay;
        this.source = source;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onProgress = onProgress;
        this.nextAction = nextAction;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onComplete = onComplete;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        Object unit;
        s0.e0_2 composer = (s0.e0_2) p1;
        switch (this.mode) {
            case 0:
                // The int from s0.p_2.C(1) is handed to reviewScreen as its final argument, right
                // after the composer.
                int i = s0.p_2.C(1);
                CourseDetailScreenKt.reviewScreen(this.request, this.isRetry, this.isFinal, this.courseId, this.isReplay, this.source, this.onSuccess, this.onFailure, this.onProgress, this.nextAction, this.onStart, this.onFinish, this.onCancel, this.onRetry, this.onComplete, composer, i);
                unit = e6.l_2.a;
                return unit;
            default:
                int i2 = s0.p_2.C(1);
                CourseDetailScreenKt.reviewScreen(this.request, this.isRetry, this.isFinal, this.courseId, this.isReplay, this.source, this.onSuccess, this.onFailure, this.onProgress, this.nextAction, this.onStart, this.onFinish, this.onCancel, this.onRetry, this.onComplete, composer, i2);
                unit = e6.l_2.a;
                return unit;
        }
    }
}
