package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The course jobs from the app's start against the local backend.
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    // The innermost container around the view that also holds a clickable text.
    private static View around(View view, String text) {
        for (View parent = (View) view.getParent(); parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            if (clickable(parent, text) != null) return parent;
        }
        return null;
    }

    private static TextView text(View root, String text) {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        }
        return null;
    }

    @Test
    public void afterLoginTheHomeShellsLearningTabListsTheAuthorizedCoursesAsCards() throws Exception {
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        List<EditText> fields = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) fields.add((EditText) view);
        fields.get(0).setText("13800000000");
        fields.get(1).setText("manfen123");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "登录").performClick();
        await(() -> clickable(root, "同意") != null);
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof CompoundButton && !((CompoundButton) view).isChecked()) {
                view.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "同意").performClick();

        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        for (String tab : new String[]{"首页", "学习", "报告", "我的"}) assertNotNull(tab, clickable(root, tab));

        clickable(root, "学习").performClick();
        await(() -> clickable(root, "打开") != null);
        View first = around(text(root, "七年级英语上册"), "打开");
        View second = around(text(root, "七年级英语下册"), "打开");
        assertNotNull(first);
        assertNotNull(second);
        assertTrue(first != second && !shows(first, "七年级英语下册") && !shows(second, "七年级英语上册"));
        assertTrue(shows(first, "章 ·"));
        assertFalse(shows(root, "is not in the build"));
    }
}
