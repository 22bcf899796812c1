package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.learning2.AppBootstrapPayload;
import app.learning2.EncryptedLocalStore;

import java.util.Map;

import keystore.MemoryKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupConfigLoaderTest {
    @Test
    public void theStartupConfigIsReadUnderTheKeyOfTheOneApiBase() {
        AssessmentViewModel model = new AssessmentViewModel(RuntimeEnvironment.getApplication());
        String key = "startup-config:1.0.185:" + EncryptedLocalStore.scopeKey("https://www.learning-service.example/api/v1/");
        model.store.preferences.edit().putString(key, "{\"timezone\":\"Asia/Shanghai\",\"feature_flags\":{\"device_learning_rounds_v1\":true}}").commit();
        AppBootstrapPayload payload = (AppBootstrapPayload) new StartupConfigLoader(model, null, 1).r(e6.l_2.a);
        assertEquals("Asia/Shanghai", payload.timezone);
        assertNull(payload.releasePolicy);
        assertEquals(Map.of("device_learning_rounds_v1", true), payload.featureFlags);

        model.store.preferences.edit().putString(key, "{\"timezone\":\"Asia/Shanghai\",\"feature_flags\":{\"device_learning_rounds_v1\":\"yes\"}}").commit();
        assertNull(new StartupConfigLoader(model, null, 1).r(e6.l_2.a));
    }

    @Test
    public void anUnreadableReadOnlyOwnerIsClearedAndNoneIsReturned() {
        MemoryKeyStoreProvider.install();
        AssessmentViewModel model = new AssessmentViewModel(RuntimeEnvironment.getApplication());
        model.store.sessionPrefs.edit().putString("campus-read-only-owner", EncryptedLocalStore.encrypt("owner-7")).commit();
        assertEquals("owner-7", new StartupConfigLoader(model, null, 2).r(e6.l_2.a));

        model.store.sessionPrefs.edit().putString("campus-read-only-owner", "not-a-record").commit();
        assertNull(new StartupConfigLoader(model, null, 2).r(e6.l_2.a));
        assertFalse(model.store.sessionPrefs.contains("campus-read-only-owner"));
    }
}
