package app.ui.support;

/**
 * The session a broad result page is shown for (DispatchTask kind 10, ContentRenderer.buildResult): the estimate and
 * range are shown only when it is enabled and its key is the result's owner.
 */
public final class Pointer {
    public final boolean enabled;
    public final String key;

    public Pointer(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key;
    }
}
