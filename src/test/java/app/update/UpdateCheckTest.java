package app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.practice.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        System.setProperty("manfen.api.base", server.url("/api/v1/").toString());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("manfen.api.base");
        server.shutdown();
    }

    @Test
    public void aNewerReleaseIsCheckedAndItsDownloadStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed build (manifest version code 185) signed by one certificate.
        Device.sign(app);
        server.enqueue(new MockResponse().setBody("{\"data\":{\"channel\":\"student\",\"package_name\":\"com.feihai.manfen\",\"version_name\":\"1.0.186\","
                + "\"version_code\":186,\"sha256\":\"" + SHA + "\",\"size_bytes\":4096,\"signer_sha256\":\"" + SHA + "\","
                + "\"download_url\":\"https://cdn-one.example/student/1.0.186/" + SHA + ".apk\"}}"));

        ApkUpdateViewModel viewModel = new ApkUpdateViewModel(app);
        viewModel.manager.checkNow();
        UpdateState state = viewModel.manager.stateHolder.getValue();
        for (int i = 0; i < 250 && state.phase != UpdatePhase.DOWNLOADING && state.phase != UpdatePhase.FAILED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            state = viewModel.manager.stateHolder.getValue();
        }
        // The download job is stored just after DOWNLOADING is published: cancel once it stands.
        for (int i = 0; i < 250 && viewModel.manager.stateHolder.getValue().phase == UpdatePhase.DOWNLOADING; i++) {
            viewModel.manager.cancelDownload();
            Thread.sleep(20);
        }

        assertEquals("/api/v1/app/android-release?channel=student", server.takeRequest().getPath());
        assertEquals(UpdatePhase.DOWNLOADING, state.phase);
        assertEquals("1.0.186", state.release.versionName);
        assertEquals(UpdatePhase.CANCELLED, viewModel.manager.stateHolder.getValue().phase);
    }

    // A download the server answers with an error ends the update as FAILED instead of leaving it DOWNLOADING.
    @Test
    public void aFailedDownloadEndsTheUpdateAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.sign(app);
        server.enqueue(new MockResponse().setBody("{\"data\":{\"channel\":\"student\",\"package_name\":\"com.feihai.manfen\",\"version_name\":\"1.0.186\","
                + "\"version_code\":186,\"sha256\":\"" + SHA + "\",\"size_bytes\":4096,\"signer_sha256\":\"" + SHA + "\","
                + "\"download_url\":\"https://cdn-one.example/student/1.0.186/" + SHA + ".apk\"}}"));
        server.enqueue(new MockResponse().setResponseCode(404));

        ApkUpdateViewModel viewModel = new ApkUpdateViewModel(app);
        viewModel.manager.checkNow();
        for (int i = 0; i < 250 && viewModel.manager.stateHolder.getValue().phase != UpdatePhase.FAILED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(UpdatePhase.FAILED, viewModel.manager.stateHolder.getValue().phase);
        assertEquals("1.0.186", viewModel.manager.stateHolder.getValue().release.versionName);
    }
}
