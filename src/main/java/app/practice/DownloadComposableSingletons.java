package app.practice;

import composition.ContentLambda;

/**
 * The download list's button labels, lambdas that capture nothing.
 */
public final class DownloadComposableSingletons {
    public static final ContentLambda completedButtonContent = EmptyStates.label(1546630925, "删除");
    public static final ContentLambda footerButtonContent = EmptyStates.label(-372195350, "清理全部下载");

    private DownloadComposableSingletons() {
    }
}
