// Stand-in for foundation's WindowInsetsHolder under an invented name: attach counts the Views that use it and
// listens to the first one's window insets (the latest kept in insets).
package app.offset;

public class InsetsHolder {
    public int accessCount;
    public android.view.WindowInsets insets;

    public void attach(android.view.View view) {
        if (accessCount++ == 0) {
            view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                insets = windowInsets;
                return windowInsets;
            });
            if (view.isAttachedToWindow()) view.requestApplyInsets();
        }
    }

    // The View stops using it; the last one drops the insets listener.
    public void detach(android.view.View view) {
        if (--accessCount == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }
}
