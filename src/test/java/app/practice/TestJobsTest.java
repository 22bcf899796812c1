package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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

// The test jobs as the student reaches them from the signed-in home: course tests, vocabulary size, score history.
@RunWith(RobolectricTestRunner.class)
public class TestJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;

    private void login() throws Exception {
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
        await(() -> shows(root, "密码"));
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
        await(() -> shows(root, "李明"));
    }

    private String dump() {
        StringBuilder out = new StringBuilder();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView) out.append(view.isShown() ? "" : "(hidden) ").append(((TextView) view).getText()).append(" | ")
                    .append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void probe() throws Exception {
        login();
        await(() -> false);
        System.out.println("DUMP\n" + dump());
    }
}
