package app.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
public class ComposeRecomposeTest {
    private static void texts(View view, ArrayList<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static ArrayList<String> texts(View view) {
        ArrayList<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    @Test
    public void aStateWriteRecomposesTheProjectsComposableThatReadsIt() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        s0.d1_2 english = s0.p_2.v(Boolean.FALSE);
        t6.p_2 content = (composer, changed) -> {
            s0.e0_2 c = (s0.e0_2) composer;
            boolean value = (Boolean) english.getValue();
            c1.n_2.d(1, new ExitConfirmAction(0, value), c).f(c, 0);
            return e6.l_2.a;
        };
        ComposeHost host = ComposeHost.setContent(new ViewApplier(root), content);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[退出本次学习？]", texts(root).toString());

        english.setValue(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[先完成今日复习]", texts(root).toString());
        host.dispose();
    }

    @Test
    public void aKotlinEffectWritingTheJavaStateRecomposesItsReader() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        s0.d1_2<Object> flag = s0.p_2.v(Boolean.TRUE);
        t6.p_2 content = (composer, changed) -> {
            s0.e0_2 c = (s0.e0_2) composer;
            s0.p_2.h(e6.l_2.a, c, new PeriodicUpdate(false, flag, 1));
            new ExitConfirmAction(0, (Boolean) flag.getValue()).invoke(c, 0);
            return e6.l_2.a;
        };
        ComposeHost host = ComposeHost.setContent(new ViewApplier(root), content);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[先完成今日复习]", texts(root).toString());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1300));
        assertEquals("[退出本次学习？]", texts(root).toString());
        host.dispose();
    }
}
