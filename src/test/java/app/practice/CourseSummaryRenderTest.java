package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseSummaryRenderTest {
    private static void texts(View view, ArrayList<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theSummaryCardAndAPanelButtonShowAsViewsTheButtonRunsItsHandlerAndAPngIsTaken() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ArrayList<Object> courses = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ArrayList<Object> words = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12));
        CourseSummaryContent card = new CourseSummaryContent(0, courses, words);
        s0.d1_2 resumable = s0.p_2.v(Boolean.TRUE);
        BooleanToggle toggle = new BooleanToggle(resumable.a, 0);
        ComposeHost composition = ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> {
            s0.e0_2 c = (s0.e0_2) composer;
            host.material.M3.node(c, v.u_2.a(v.h_2.g(12), i1.b_2.p, c, 0), i1.l_2.b, () -> {
                card.e(x.c_2.INSTANCE, c, 1);
                // as AccountPanelContent calls its first button
                p0.m_2.g(toggle, v.w1_2.e(new v.f1_2(1.0F, true), 46), true, b0.e_2.a(8), null, null, null,
                        c1.n_2.d(433225494, new VocabHintMessage(true, (Boolean) resumable.getValue(), new ArrayList(), true), c),
                        c, 805306368, 496);
            });
            return e6.l_2.a;
        });
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<TextView> texts = new ArrayList<>();
        texts(root, texts);
        assertEquals(3, texts.size());
        assertEquals("继续上次备忘复习", texts.get(2).getText().toString());
        assertEquals("所有授权课程", texts.get(0).getText().toString());
        assertEquals("今日到期 3 条 · 12 个词", texts.get(1).getText().toString());
        LinearLayout row = (LinearLayout) texts.get(0).getParent();
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(1f, ((LinearLayout.LayoutParams) texts.get(1).getLayoutParams()).weight, 0f);

        View button = texts.get(2);
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, resumable.getValue());
        texts.clear();
        texts(root, texts);
        assertEquals("暂无待复习词汇", texts.get(2).getText().toString());

        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/course-summary.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        composition.dispose();
    }
}
