/*
 * A two-way callback that, when invoked with a composer and a changed value, forwards the stored
 * presenter and jump callback to one of two CourseDetailScreenKt functions picked by the id fixed
 * at construction, then returns the shared e6.l_2.a result.
 */
package app.practice;

public final class ActionSwitchContent implements t6.p_2 {
    public final int $id;
    public final LoginReviewPrompt $presenter;
    public final t6.a_2 $onJumpToReview;

    public ActionSwitchContent(LoginReviewPrompt presenter, t6.a_2 onJumpToReview, int changedFlags, int id) {
        this.$id = id;
        this.$presenter = presenter;
        this.$onJumpToReview = onJumpToReview;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int id = this.$id;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Id 0 calls showReviewPrompt; every other id, including negative ones, calls showProgress
        // with the same arguments.
        switch (id) {
            case 0:
                {
                    int changed = s0.p_2.C(1);
                    CourseDetailScreenKt.showReviewPrompt(this.$presenter, this.$onJumpToReview, composer, changed);
                    break;
                }
            default:
                {
                    int changed = s0.p_2.C(1);
                    CourseDetailScreenKt.showProgress(this.$presenter, this.$onJumpToReview, composer, changed);
                    break;
                }
        }
        return e6.l_2.a;
    }
}
