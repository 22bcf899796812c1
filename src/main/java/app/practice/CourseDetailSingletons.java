package app.practice;

/**
 * The course detail screen's composable lambdas that capture nothing: the whole-set playback
 * menu's title, and its confirm slot, which stays empty because each repeat count is its own
 * button.
 */
public final class CourseDetailSingletons {
    public static final c1.h_2 dialogConfirmButton = new c1.h_2(-1860313741, false,
            (t6.p_2) (composer, changed) -> {
                s0.e0_2 c = (s0.e0_2) composer;
                if (!c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                    c.Y();
                }
                return e6.l_2.a;
            });

    public static final c1.h_2 dialogTitle = new c1.h_2(-1098717932, false,
            (t6.p_2) (composer, changed) -> {
                s0.e0_2 c = (s0.e0_2) composer;
                if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                    EvaluationUtils.text("\u6574\u5957\u64ad\u653e", null, 16L, 0, null, c);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            });

    private CourseDetailSingletons() {
    }
}
