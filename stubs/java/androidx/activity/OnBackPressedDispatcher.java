// Stand-in for androidx.activity.OnBackPressedDispatcher (an AAR): the newest enabled callback gets
// the back press; with none, the fallback runs (the activity's own back behaviour).
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class OnBackPressedDispatcher {
    final CopyOnWriteArrayList<OnBackPressedCallback> callbacks = new CopyOnWriteArrayList<>();
    final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) { this.fallback = fallback; }

    public Runnable addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        Runnable cancel = new Runnable() {
            @Override public void run() {
                callbacks.remove(callback);
                callback.a.remove(this);
            }
        };
        callback.a.add(cancel);
        return cancel;
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback c : callbacks) if (c.isEnabled()) return true;
        return false;
    }

    public void onBackPressed() {
        ArrayList<OnBackPressedCallback> all = new ArrayList<>(callbacks);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isEnabled()) {
                all.get(i).handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) fallback.run();
    }
}
