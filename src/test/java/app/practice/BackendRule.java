package app.practice;

import keystore.MemoryKeyStoreProvider;
import org.junit.rules.ExternalResource;
import server.LocalBackend;

// The local backend for a test: started, and the app's API base pointed at it, before each test; stopped after.
// The test's activities have their view models cleared after it, as their destroy would: each view model holds two of the
// sixteen owner places of the process-wide page cache (SentenceRecorder.storageLazy) until onCleared gives them back.
public final class BackendRule extends ExternalResource {
    private final LocalBackend backend = new LocalBackend();
    private final java.util.List<android.app.Activity> activities = new java.util.ArrayList<>();

    // The backend itself, for a test that seeds or publishes on it (learned words, an app release).
    LocalBackend server() {
        return backend;
    }

    @Override
    protected void before() throws Exception {
        MemoryKeyStoreProvider.install();
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { activities.add(activity); }
            public void onActivityStarted(android.app.Activity activity) {}
            public void onActivityResumed(android.app.Activity activity) {}
            public void onActivityPaused(android.app.Activity activity) {}
            public void onActivityStopped(android.app.Activity activity) {}
            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {}
            public void onActivityDestroyed(android.app.Activity activity) { activities.remove(activity); }
        });
        System.setProperty("manfen.api.base", backend.start());
    }

    @Override
    protected void after() {
        for (android.app.Activity activity : activities) {
            if (activity instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) activity).getViewModelStore().clear();
        }
        activities.clear();
        System.clearProperty("manfen.api.base");
        try {
            backend.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
