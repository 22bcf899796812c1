package app.practice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// What the screen tests read from the composed Views: every View, the clickable one with a text, a text shown; and the
// login form filled and its first-login agreements confirmed.
final class ComposedViews {
    private ComposedViews() {
    }

    static List<View> views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static View clickable(View root, String text) {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
                if (view != null) return view;
            }
        }
        return null;
    }

    // The clickable view around the first shown text that holds the given text (a choice reads "A  <meaning>"), or null.
    static View option(View root, String text) {
        View target = null;
        for (View view : views(root, new ArrayList<>())) {
            if (target == null && view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) target = view;
        }
        while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        return target;
    }

    static boolean shows(View root, String text) {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        }
        return false;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // As await, with the main looper's clock moved on 20 ms each turn, so that frames and countdowns run.
    static void awaitFrames(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    static void signIn(View root, String phone, String password) throws InterruptedException {
        fillLoginForm(root, phone, password);
        await(() -> clickable(root, "确认") != null);
        for (View view : views(root, new ArrayList<>())) if (view instanceof CompoundButton && view.isShown()) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "确认").performClick();
    }

    // The phone and password on the login form, then 登录.
    static void fillLoginForm(View root, String phone, String password) throws InterruptedException {
        await(() -> clickable(root, "登录") != null);
        List<EditText> fields = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) fields.add((EditText) view);
        fields.get(0).setText(phone);
        fields.get(1).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "登录").performClick();
    }

    // The home load begun with the signed-in home (startHomeLoad) has ended: its applyHomeLoad sets the report display
    // and the course list's download states, so a refresh or a download started before it landed could be overwritten.
    static void awaitHomeLoad(com.feihai.manfen.MainActivity activity) throws InterruptedException {
        AssessmentViewModel home = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        await(() -> !(Boolean) home.homeLoadingState.getValue());
    }

    // The 学习 tab's first course downloaded, through its confirmation, till its card ends in › (stored).
    static void downloadTheFirstCourse(View root) throws InterruptedException {
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "下载") != null);
        clickable(root, "下载").performClick();
        await(() -> clickable(root, "确认下载") != null);
        clickable(root, "确认下载").performClick();
        await(() -> clickable(root, "确认下载") == null && shows(root, "›"));
    }

    // The teacher's quiz Unit 1 单词测验 taken from the home's 课程测试 and handed in, one answer right of two (50 / 100,
    // 未达到及格线 on its result), then back to the home.
    static void handInUnitQuiz(View root) throws InterruptedException {
        answerUnitQuiz(root);
        clickable(root, "返回").performClick();
        await(() -> clickable(root, "报告") != null);
    }

    // The same quiz handed in, its result left open.
    static void answerUnitQuiz(View root) throws InterruptedException {
        clickable(root, "课程测试").performClick();
        await(() -> shows(root, "Unit 1 单词测验") && clickable(root, "开始答题") != null && clickable(root, "开始答题").isEnabled());
        clickable(root, "开始答题").performClick();
        await(() -> clickable(root, "A. hello") != null);
        clickable(root, "A. hello").performClick();
        await(() -> clickable(root, "A. pen") != null);
        clickable(root, "A. pen").performClick();
        await(() -> clickable(root, "交卷") != null);
        clickable(root, "交卷").performClick();
        await(() -> shows(root, "未达到及格线"));
    }
}
