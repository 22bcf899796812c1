/*
 * Holds the inputs for a detail dialog: a notification state, an enabled flag, a text value and
 * four callbacks. When f is invoked with a composer as its first argument, it forwards them
 * unchanged to AssessmentHelper.DetailDialog and returns e6.l_2.a.
 */
package app.practice;

import app.learning2.StudentNotificationDetail;

public final class ReportSurface implements t6.p_2 {
    public final t6.a_2 onRetry;
    public final StudentNotificationDetail state;
    public final t6.a_2 onConfirm;
    public final boolean enabled;
    public final t6.a_2 onCancel;
    public final String value;
    public final t6.a_2 onDismiss;

    public ReportSurface(StudentNotificationDetail state, boolean enabled, t6.a_2 onConfirm, t6.a_2 onDismiss,
                         t6.a_2 onRetry, String value, t6.a_2 onCancel, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.value = value;
        this.onCancel = onCancel;
    }

    @Override
    public final Object f(Object o, Object o1) {
        s0.e0_2 composer = (s0.e0_2) o;
        // The change flags passed on come from s0.p_2.C(1), a fixed argument, and do not depend on
        // either argument given to f.
        int changed = s0.p_2.C(1);
        AssessmentHelper.DetailDialog(this.state, this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.value, this.onCancel, composer, changed);
        return e6.l_2.a;
    }
}
