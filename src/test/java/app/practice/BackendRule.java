package app.practice;

import keystore.MemoryKeyStoreProvider;
import org.junit.rules.ExternalResource;
import server.LocalBackend;

// The local backend for a test: started, and the app's API base pointed at it, before each test; stopped after.
public final class BackendRule extends ExternalResource {
    private final LocalBackend backend = new LocalBackend();

    // The backend itself, for a test that seeds or publishes on it (learned words, an app release).
    LocalBackend server() {
        return backend;
    }

    @Override
    protected void before() throws Exception {
        MemoryKeyStoreProvider.install();
        // Each test starts the app anew, but the process-wide page cache outlives the sandbox's tests: the pages still
        // held by earlier tests' view models (never cleared, their activities not destroyed) are let go, so that this
        // test's model is admitted to it (its task queue: local results, the exam briefing's narration policy and confirmation).
        PageCache pages = (PageCache) SentenceRecorder.storageLazy.getValue();
        synchronized (pages.lock) {
            pages.activePages.clear();
            pages.failedPages.clear();
        }
        System.setProperty("manfen.api.base", backend.start());
        // The device is on Wi-Fi (not metered), where course downloads need no mobile-data permission.
        android.net.ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    // The device's network validated, as Android tells a registered network callback of a live connection: the model's
    // (NetworkStateCallback) sync passes, a device round's sync among them, then go to the server.
    public void validateNetwork(android.content.Context context) {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities validated = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(validated).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (Object callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback instanceof NetworkStateCallback) ((NetworkStateCallback) callback).onCapabilitiesChanged(org.robolectric.shadows.ShadowNetwork.newInstance(2), validated);
        }
    }

    @Override
    protected void after() {
        System.clearProperty("manfen.api.base");
        try {
            backend.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
