package app.practice;

import composition.ContentLambda;

/**
 * The teacher contact card's button labels, lambdas that capture nothing.
 */
public final class ComposableLambdaHolder {
    public static final ContentLambda actionButtonContent = EmptyStates.label(-1903377466, "关闭");
    public static final ContentLambda phoneButtonContent = EmptyStates.label(735128845, "拨打电话");
    public static final ContentLambda wechatButtonContent = EmptyStates.label(-1279841306, "复制微信号");

    private ComposableLambdaHolder() {
    }
}
