/*
 * Runs ReportUtils.NoticeList from the two-argument f, with a course id, a read-only page request,
 * a force flag and a result callback fixed at construction. Both variant branches do the same
 * work.
 */
package app.practice;

public final class ComposableInvoker implements t6.p_2 {
    public final int variant;
    public final String courseId;
    public final boolean force;
    public final app.learning2.ReadOnlyPage request;
    public final t6.p_2 onResult;
    public final int changed;

    public ComposableInvoker(String courseId, app.learning2.ReadOnlyPage request, boolean force, t6.p_2 onResult, int changed, int variant) {
        this.variant = variant;
        this.courseId = courseId;
        this.request = request;
        this.force = force;
        this.onResult = onResult;
        this.changed = changed;
    }

    /**
     * A left that is not an s0.e0_2 or a right that is not an Integer throws ClassCastException.
     * The Integer's value is read and then dropped.
     */
    @Override
    public final Object f(Object left, Object right) {
        switch (variant) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) left;
                ((Integer) right).intValue();
                // The constructor's changed bits get their lowest bit set before going to
                // s0.p_2.C. For example, changed 6 becomes 7.
                int update = s0.p_2.C(changed | 1);
                ReportUtils.NoticeList(courseId, request, force, onResult, composer, update);
                return e6.l_2.a;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) left;
                ((Integer) right).intValue();
                int update = s0.p_2.C(changed | 1);
                ReportUtils.NoticeList(courseId, request, force, onResult, composer, update);
                return e6.l_2.a;
            }
        }
    }
}
