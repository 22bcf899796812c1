package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EntryStatus;
import host.ComposeHost;
import host.ui.ViewApplier;

// A course download as the student starts it: the course card's request inspects the package, the dialog's confirm
// downloads the archive the local backend made, verifies and installs it, and the course is read back from the device.
@RunWith(RobolectricTestRunner.class)
public class CourseArchiveTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aConfirmedDownloadInstallsTheServersArchiveAsTheOfflineCourse() throws Exception {
        // The device has room for the course (about 2 GB free).
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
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
        shadowOf(Looper.getMainLooper()).idle();
        ComposedViews.signIn(root, "13800000000", "manfen123");
        await(() -> viewModel.state() instanceof ReadyState2);

        CourseSummary course = null;
        for (Object item : (List<?>) ((ReadyState2) viewModel.state()).bootstrap.courses) {
            if (((CourseSummary) item).title.equals("七年级英语上册")) course = (CourseSummary) item;
        }
        assertNotNull(course.archive);
        viewModel.requestCourseDownload(course);
        await(() -> viewModel.downloadPlanState.getValue() != null);
        assertNotNull(viewModel.downloadPlanState.getValue());
        viewModel.confirmCourseDownload();
        String courseId = course.id;
        await(() -> viewModel.downloadStates().get(courseId) != null && viewModel.downloadStates().get(courseId).status == EntryStatus.Complete);
        CourseDownloadState state = viewModel.downloadStates().get(courseId);
        assertEquals(state.message, EntryStatus.Complete, state.status);

        CachedCourseManifest installed = viewModel.database.loadManifest(viewModel.currentUserId(), course.authorizationId);
        assertEquals("七年级英语上册", installed.title);
        assertNotNull(installed.archiveReceipt);
        assertEquals(39, installed.archiveReceipt.assets.size()); // 12 pictures, 24 pronunciations, the 3 sentences' audio
        CachedChapter first = (CachedChapter) installed.chapters.get(0);
        assertEquals("Unit 1 My name's Gina.", first.title);
        CachedWord word = (CachedWord) first.words.get(0);
        assertEquals("name", word.lexeme);
        assertEquals("名字；名称", word.definitionZh);
        assertTrue(viewModel.courseCache.isCacheValid(viewModel.currentUserId(), installed));
    }
}
