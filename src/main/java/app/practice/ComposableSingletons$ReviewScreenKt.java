package app.practice;

import composition.ContentLambda;

/**
 * The test results list's placeholder items that capture nothing: offline, a notice while nothing
 * is saved on this device, and the plain empty state.
 */
public final class ComposableSingletons$ReviewScreenKt {
    public static final ContentLambda offlineContent = item(1573622390, "当前离线，连网后可查看测试成绩");
    public static final ContentLambda noticeContent = item(-1226184601, "提交后的测试成绩会显示在这里");
    public static final ContentLambda emptyContent = item(-876409231, "暂无测试成绩");

    private ComposableSingletons$ReviewScreenKt() {
    }

    private static ContentLambda item(int key, String text) {
        return new ContentLambda(key, false, (t6.q_2) (scope, composerArg, changedArg) -> {
            s0.e0_2 composer = (s0.e0_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                p0.r3_2.b(text, v.b_2.y(v.w1_2.c(i1.l_2.b, 1.0F), 16), 0L, d5.g_2.I(14), null, 0L, new d3.k_2(3), 0L, 0, false,
                        0, 0, null, composer, 3120, 0, 261100);
            } else {
                composer.Y();
            }
            return e6.l_2.a;
        });
    }
}
