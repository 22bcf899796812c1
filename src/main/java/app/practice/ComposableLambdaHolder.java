package app.practice;

import composition.ContentLambda;

/**
 * The teacher contact card's button labels, lambdas that capture nothing.
 */
public final class ComposableLambdaHolder {
    public static final ContentLambda actionButtonContent = label(-1903377466, "关闭");
    public static final ContentLambda phoneButtonContent = label(735128845, "拨打电话");
    public static final ContentLambda wechatButtonContent = label(-1279841306, "复制微信号");

    private ComposableLambdaHolder() {
    }

    private static ContentLambda label(int key, String text) {
        return new ContentLambda(key, false, (t6.q_2) (scope, composerArg, changedArg) -> {
            s0.e0_2 composer = (s0.e0_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                p0.r3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.Y();
            }
            return e6.l_2.a;
        });
    }
}
