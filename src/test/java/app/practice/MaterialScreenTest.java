package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialScreenTest {
    private static void find(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void projectContentShowsAsViewsAndItsButtonRunsTheHandler() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        List<Object> stored = new ArrayList<>();
        s0.d1_2 flag = s0.p_2.v(Boolean.TRUE);
        s0.d1_2 busy = s0.p_2.v(Boolean.FALSE);
        t6.l_2 store = tag -> {
            stored.add(tag);
            return e6.l_2.a;
        };
        // The project's label and its language action on a Material3 button, in a column.
        t6.p_2 screen = (c, changed) -> {
            s0.e0_2 composer = (s0.e0_2) c;
            host.material.M3.node(composer, new host.material.M3.TopColumn(), null, () -> {
                new ExitConfirmAction(0, true).invoke(composer, 0);
                p0.m_2.b(new SetLanguageAction(store, flag, busy, 0), null, true, null, null, null, null, null,
                        new c1.h_2(1, true, new VocabHintMessage(false, false, null, false)), composer, 0, 506);
            });
            return e6.l_2.a;
        };
        host.ComposeHost.setContent(new host.ui.ViewApplier(root), screen);
        ShadowLooper.idleMainLooper();

        List<TextView> texts = new ArrayList<>();
        find(root, texts);
        assertEquals("先完成今日复习", texts.get(0).getText().toString());
        assertEquals("暂无本地记录", texts.get(1).getText().toString());
        View button = (View) texts.get(1).getParent();
        assertTrue(button.hasOnClickListeners());
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("en-US"), stored);
        assertEquals(Boolean.FALSE, flag.getValue());

        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 400);
        Bitmap bitmap = Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The button is drawn in the scheme's primary colour, left of its label.
        int fill = bitmap.getPixel(button.getLeft() + button.getHeight() / 2, button.getTop() + button.getHeight() / 2);
        assertEquals(p1.y_2.C(new p0.j0_2(new long[0]).a), fill);
        File png = new File("target/screens/material-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
