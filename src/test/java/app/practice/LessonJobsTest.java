package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// The lesson level of the course screen from the app's start against the local backend.
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    // The clickable around every shown text equal to text, in screen order.
    private static List<View> clickables(View root, String text) {
        List<View> out = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
                if (view != null) out.add(view);
            }
        }
        return out;
    }

    @Test
    public void aPickedLessonEntersThroughItsOwnPretest() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        ComposedViews.signIn(root, "13800000000", "manfen123");
        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        ComposedViews.awaitHomeLoad(activity);
        ComposedViews.downloadTheFirstCourse(root);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> clickables(root, "章节").size() == 3);

        // The second chapter's lesson: its preview, then 进入学习 asks for that lesson's pretest first.
        clickables(root, "章节").get(1).performClick();
        await(() -> clickable(root, "进入学习") != null);
        clickable(root, "进入学习").performClick();
        await(() -> shows(root, "课时学前测试"));
        assertTrue(shows(root, "Unit 2 This is my sister.") && !shows(root, "Unit 1 My name's Gina."));
        assertNotNull(clickable(root, "开始测试"));
    }
}
