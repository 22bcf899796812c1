package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.ViewModelStore;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import app.learning2.MemoryCounts;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The learning rounds' way in: the signed-in app shows the learning area (a course outline, a round, its result)
// over the tabs while the model holds one, and the tabs again once it is closed.
@RunWith(RobolectricTestRunner.class)
public class RoundJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private View root;

    private AssessmentViewModel signIn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        List<EditText> fields = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) fields.add((EditText) view);
        fields.get(0).setText("13800000000");
        fields.get(1).setText("manfen123");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "登录").performClick();
        await(() -> clickable(root, "同意") != null);
        for (View view : views(root, new ArrayList<>())) if (view instanceof CompoundButton) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "同意").performClick();
        await(() -> clickable(root, "学习") != null);
        ViewModelStore store = activity.getViewModelStore();
        for (String key : store.keys()) {
            if (store.get(key) instanceof AssessmentViewModel) return (AssessmentViewModel) store.get(key);
        }
        throw new AssertionError("no AssessmentViewModel");
    }

    private String texts() {
        StringBuilder out = new StringBuilder();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append(" | ");
        }
        return out.toString();
    }

    @Test
    public void aCourseOutlineStandsOverTheTabsUntilTheLearningAreaCloses() throws Exception {
        AssessmentViewModel viewModel = signIn();
        CourseSummary course = (CourseSummary) ((ReadyState2) viewModel.currentState()).bootstrap.courses.get(0);
        CachedChapter chapter = new CachedChapter("ch-1", "Unit 1 Hello", 1, 0, false, false, false, new ArrayList<>(),
                new MemoryCounts(), "Unit 1 Hello", 1, "Lesson 1", 1, Collections.emptyMap(), false, Collections.emptySet(), false);
        ArrayList<Object> chapters = new ArrayList<>();
        chapters.add(chapter);
        CachedCourseManifest manifest = new CachedCourseManifest(course.authorizationId, course.courseId, course.title, "hash", chapters,
                null, null, 1, 1, 1, course.packagePublicationId, null, null, null, null, null, false, 8224 | 16384 | 32768 | 65536);

        viewModel.setOutcome(new CourseOutline(course, manifest, null, null));
        await(() -> shows(root, "课程详情"));
        assertTrue(texts(), shows(root, "课程详情") && shows(root, "Lesson 1") && clickable(root, "测前") != null);
        assertFalse(shows(root, "有效期至"));

        viewModel.closeLearning();
        await(() -> shows(root, "有效期至"));
        assertTrue(shows(root, "有效期至"));
    }
}
