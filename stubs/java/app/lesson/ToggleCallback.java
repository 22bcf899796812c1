// Stand-in for navigationevent-compose's back handler (the NavigationEventHandler that BackHandler remembers per
// owner and composition position) under the invented name the files use: action is the current onBack, retryPolicy
// the current onBackCancelled, enabled its isBackEnabled.
package app.lesson;

public class ToggleCallback {
    public final BackHandlerInfo info;
    public t6.a_2 action;
    public t6.a_2 retryPolicy;
    public boolean enabled;

    public ToggleCallback(BackHandlerInfo info) {
        this.info = info;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
