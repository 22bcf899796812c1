// Stand-in for androidx.activity.OnBackPressedCallback (an AAR): an enabled flag, the cancellables
// of its registrations (a), and handleOnBackPressed.
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    private volatile boolean enabled;

    public OnBackPressedCallback(boolean enabled) { this.enabled = enabled; }

    public final boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public abstract void handleOnBackPressed();

    public final void remove() {
        for (Object c : new ArrayList<>(a)) {
            if (c instanceof Runnable) ((Runnable) c).run();
        }
        a.clear();
    }
}
