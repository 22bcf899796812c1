package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.practice.ComposedViews.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.ComposeHost;
import host.ui.ViewApplier;
import keystore.MemoryKeyStoreProvider;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginGateRenderTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        MemoryKeyStoreProvider.install();
        server.start();
        System.setProperty("manfen.api.base", server.url("/api/v1/").toString());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("manfen.api.base");
        server.shutdown();
    }

    private static RecordedRequest next(MockWebServer server) throws InterruptedException {
        RecordedRequest request = null;
        for (int i = 0; i < 50 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        return request;
    }

    @Test
    public void withNoSessionTheGateShowsTheLoginFormAndItsButtonSendsTheTypedCredentials() throws Exception {
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The start loads the app's bootstrap (release policy, feature flags) with no one signed in.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"feature_flags\":{},\"timezone\":\"Asia/Shanghai\"}}"));
        // the gate's view model is the activity's, as the app's root takes it (viewModel()), and the screens below look it up
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.e()).get(AssessmentViewModel.class);
        androidx.activity.compose.ComponentActivityKt.setContent(activity, (t6.p_2) (composer, changed) -> {
            AssessmentHelper.renderLoginState(viewModel, "", theme -> e6.l_2.a, (s0.e0_2) composer, 0);
            return e6.l_2.a;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next(server).getPath().startsWith("/api/v1/app/bootstrap?platform=android"));

        // the splash while the start-up looks for a saved session, then the form
        List<View> all = new ArrayList<>();
        List<EditText> fields = new ArrayList<>();
        View login = null;
        for (int i = 0; i < 100 && login == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            all.clear();
            fields.clear();
            views(root, all);
            for (View view : all) {
                if (view instanceof EditText) fields.add((EditText) view);
                else if (view instanceof TextView && ((TextView) view).getText().toString().equals("登录")) login = view;
            }
        }
        assertEquals(2, fields.size());
        assertNotNull(login);
        while (!login.hasOnClickListeners()) login = (View) login.getParent();

        fields.get(0).setText("13800000000");
        fields.get(1).setText("secret1");
        shadowOf(Looper.getMainLooper()).idle();
        server.enqueue(new MockResponse().setBody("{\"data\":{\"documents\":[]}}"));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"access_token\":\"acc-1\",\"refresh_token\":\"ref-1\",\"user\":{\"id\":7,\"role\":\"student\"}}}"));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":7,\"role\":\"student\",\"must_change_password\":false}}"));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"user\":{\"id\":7,\"name\":\"李明\"},\"courses\":[],\"authorization_hash\":\""
                + "0".repeat(64) + "\"}}"));
        login.performClick();

        RecordedRequest agreements = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v1/agreements/current", agreements.getPath());
        RecordedRequest request = null;
        for (int i = 0; i < 50 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(request);
        assertEquals("/api/v1/auth/login", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("13800000000", body.getString("account"));
        assertEquals("secret1", body.getString("password"));
        for (int i = 0; i < 50 && viewModel.getAuthState().getValue() != SignedIn.INSTANCE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(viewModel.getAuthState().getValue() == SignedIn.INSTANCE);

        // The login brings no bootstrap: the student's is loaded once the server counts the account's setup completed
        // (auth/me), and the signed-in home shows them.
        for (int i = 0; i < 50 && !(viewModel.state() instanceof ReadyState2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/api/v1/auth/me", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("/api/v1/student/bootstrap", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        shadowOf(Looper.getMainLooper()).idle();
        all.clear();
        views(root, all);
        boolean student = false, form = false;
        for (View view : all) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains("李明")) student = true;
            if (view instanceof EditText) form = true;
        }
        assertTrue(student);
        assertTrue(!form);
    }
}
