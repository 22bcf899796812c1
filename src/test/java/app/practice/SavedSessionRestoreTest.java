package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.ComposeHost;
import host.ui.ViewApplier;

// A returning student: the session a login stored is restored when the app starts again, and the gate
// shows the signed-in home instead of the login form; a logout then ends it on the server as well.
@RunWith(RobolectricTestRunner.class)
public class SavedSessionRestoreTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aStoredSessionIsRestoredAtStartAndALogoutEndsItOnTheServer() throws Exception {
        AssessmentViewModel first = new AssessmentViewModel(RuntimeEnvironment.getApplication());
        first.login("13800000000", "manfen123", true, true, null);
        await(() -> first.localStore.loadAuthSession() != null);
        assertNotNull(first.localStore.loadAuthSession());

        // The app starting again: a new view model over the same stores, and the login gate.
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        View root = activity.getWindow().getDecorView();
        // the gate's view model is the activity's, as the app's root takes it (viewModel()), and the screens below look it up
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.e()).get(AssessmentViewModel.class);
        androidx.activity.compose.ComponentActivityKt.setContent(activity, (t6.p_2) (composer, changed) -> {
            AssessmentHelper.renderLoginState(viewModel, "", theme -> e6.l_2.a, (s0.e0_2) composer, 0);
            return e6.l_2.a;
        });
        await(() -> shows(root, "李明"));
        assertTrue(shows(root, "李明"));
        boolean form = false;
        for (View view : views(root, new ArrayList<>())) form |= view instanceof EditText;
        assertFalse(form);

        // Logging out ends the session on the server too: its access token is refused from then on.
        String token = viewModel.accessToken();
        viewModel.logout();
        okhttp3.Request me = new okhttp3.Request.Builder().url(System.getProperty("manfen.api.base") + "auth/me")
                .header("Authorization", "Bearer " + token).build();
        int[] code = {0};
        await(() -> {
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(me).execute()) {
                code[0] = response.code();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return code[0] == 401;
        });
        assertEquals(401, code[0]);
        assertNull(viewModel.localStore.loadAuthSession());
    }
}
