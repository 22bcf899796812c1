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
import java.util.List;

import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenContentRenderTest {
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    @Test
    public void theDialogShowsItsTextsAndButtonsAsViewsTheButtonRunsItsHandlerAndAPngIsTaken() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        List<Object> stored = new ArrayList<>();
        s0.d1_2 open = s0.p_2.v(Boolean.TRUE);
        s0.d1_2 busy = s0.p_2.v(Boolean.FALSE);
        t6.l_2 store = tag -> {
            stored.add(tag);
            return e6.l_2.a;
        };
        ScreenContent dialog = new ScreenContent(null, p1.y_2.d(4293128957L), "发音设置", "选择单词朗读的口音", "音",
                p1.y_2.d(4280191205L), "英式与美式发音可随时切换", "英式发音", new SetLanguageAction(store, open, busy, 1),
                new SetLanguageAction(store, open, busy, 0), "美式发音", 0);
        ComposeHost composition = ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> {
            if ((Boolean) open.getValue()) dialog.f(composer, 1);
            return e6.l_2.a;
        });
        shadowOf(Looper.getMainLooper()).idle();

        List<TextView> texts = new ArrayList<>();
        texts(root, texts);
        List<String> shown = new ArrayList<>();
        for (TextView text : texts) shown.add(text.getText().toString());
        assertEquals(List.of("音", "发音设置", "英式与美式发音可随时切换", "选择单词朗读的口音", "英式发音", "美式发音"), shown);
        View badge = clickable(texts.get(4));
        View confirm = clickable(texts.get(5));
        LinearLayout row = (LinearLayout) confirm.getParent();
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(1f, ((LinearLayout.LayoutParams) badge.getLayoutParams()).weight, 0f);
        assertEquals(1f, ((LinearLayout.LayoutParams) confirm.getLayoutParams()).weight, 0f);

        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screens/screen-content.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("en-US"), stored);
        texts.clear();
        texts(root, texts);
        assertEquals(0, texts.size());
        composition.dispose();
    }

    @Test
    public void aFilledButtonIsDrawnInTheSchemesPrimaryColour() {
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        s0.d1_2 flag = s0.p_2.v(Boolean.TRUE);
        ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> {
            p0.m_2.b(new SetLanguageAction(tag -> e6.l_2.a, flag, flag, 0), null, true, null, null, null, null, null,
                    new c1.h_2(1, true, new VocabHintMessage(false, false, null, false)), (s0.e0_2) composer, 0, 506);
            return e6.l_2.a;
        });
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 400);
        Bitmap bitmap = Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        View button = root.getChildAt(0);
        int fill = bitmap.getPixel(button.getLeft() + button.getHeight() / 2, button.getTop() + button.getHeight() / 2);
        assertEquals(p1.y_2.C(new p0.j0_2(new long[0]).a), fill);
    }
}
