package app.practice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.practice.ComposedViews.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.ComposeHost;
import host.ui.ViewApplier;

// A first login as the student does it against the local backend: the credentials, the agreements the
// server wants confirmed, then the signed-in home with the student and the courses the server authorized.
@RunWith(RobolectricTestRunner.class)
public class LocalBackendLoginTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aFirstLoginConfirmsTheAgreementsAndOpensTheStudentsCourses() throws Exception {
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
        await(() -> clickable(root, "登录") != null);

        ComposedViews.fillLoginForm(root, "13800000000", "manfen123");

        await(() -> clickable(root, "确认") != null);
        assertNotNull(clickable(root, "确认"));
        CompoundButton consent = null;
        for (View view : views(root, new ArrayList<>())) if (view instanceof CompoundButton) consent = (CompoundButton) view;
        consent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "确认").performClick();

        await(() -> viewModel.state() instanceof ReadyState2 && shows(root, "李明"));
        assertTrue(shows(root, "李明"));
        clickable(root, "学习").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(root, "七年级英语上册"));
        assertTrue(shows(root, "七年级英语下册"));
    }
}
