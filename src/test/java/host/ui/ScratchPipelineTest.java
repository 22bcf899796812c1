package host.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchPipelineTest {
    static void texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void pipeline() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        int[] clicks = {0};
        s0.d1_2 count = s0.p_2.v(0);
        host.ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (c, ch) -> {
            s0.e0_2 composer = (s0.e0_2) c;
            host.material.M3.node(composer, v.u_2.a(v.h_2.g(8), i1.b_2.q, composer, 0), v.b_2.y(v.w1_2.d(i1.l_2.b), 16), () -> {
                if ((Integer) count.getValue() % 2 == 0) p0.r3_2.b("even", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                p0.r3_2.b("Hello" + count.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                p0.m_2.b(() -> { clicks[0]++; count.setValue((Integer) count.getValue() + 1); return kotlin.Unit.INSTANCE; }, null, false, null, null, null, null, null,
                        new app.practice.VocabHintMessage(true, true, new java.util.ArrayList(), true), composer, 0, 508);
            });
            return e6.l_2.a;
        });
        ShadowLooper.idleMainLooper();
        List<TextView> tv = new ArrayList<>();
        texts(root, tv);
        StringBuilder sb = new StringBuilder();
        for (TextView t : tv) sb.append(t.getText()).append('|');
        System.out.println("TEXTS " + sb);
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        Bitmap bm = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/scratch.png")) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (TextView t : tv) if (t.getText().toString().equals("继续上次备忘复习")) {
            View p = t;
            while (p != null && !p.hasOnClickListeners()) p = (View) p.getParent();
            p.performClick();
        }
        assertEquals(1, clicks[0]);
        ShadowLooper.idleMainLooper();
        tv.clear();
        texts(root, tv);
        sb.setLength(0);
        for (TextView t : tv) sb.append(t.getText()).append('|');
        System.out.println("TEXTS2 " + sb);
    }
}
