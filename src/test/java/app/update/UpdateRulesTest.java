package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateRulesTest {
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    private static ApkReleaseMetadata release(String versionName, Long versionCode) {
        return new ApkReleaseMetadata(AppConfig.STUDENT, "com.feihai.manfen", versionName, SHA, 4096L,
                "https://cdn-one.example/student/" + versionName + "/" + SHA + ".apk", SHA, versionCode);
    }

    @Test
    public void withoutAVersionCodeVersionNamesCompareByNumber() {
        ApkIdentity installed = new ApkIdentity("com.feihai.manfen", "1.9.12", 185L, "", false);
        assertTrue(UpdateUtils.isNewerThan(release("1.10.0", null), installed));
        assertFalse(UpdateUtils.isNewerThan(release("1.9.12", null), installed));
    }

    @Test
    public void theSavedStateIsWhatTheLoaderReadsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UpdateManager manager = new UpdateManager(app, AppConfig.STUDENT, kotlinx.coroutines.GlobalScope.INSTANCE);
        UpdateState saved = new UpdateState(UpdatePhase.READY, release("1.0.186", 186L), 4096L, 186L, null, SHA);

        UpdateManager.getUpdateService(manager).saveState(saved);

        assertEquals(saved, new StateLoadLambda(manager, null, 2).r(kotlin.Unit.INSTANCE));
    }
}
