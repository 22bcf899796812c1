package host.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScratchApplierTest {
    static void node(Composer c, Object policy, i1.o_2 mod, Runnable children) {
        c.startReplaceGroup(1);
        c.startReusableNode();
        if (c.getInserting()) c.createNode(h2.f_2.b); else c.useNode();
        c.apply(policy, (Function2) h2.f_2.f);
        c.apply(mod, (Function2) h2.f_2.d);
        children.run();
        c.endNode();
        c.endReplaceGroup();
    }

    @Test
    public void composes() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        Recomposer r = new Recomposer(EmptyCoroutineContext.INSTANCE);
        Composition comp = CompositionKt.Composition(new ViewApplier(root), r);
        Function2<Composer, Integer, Unit> content = (c, ch) -> {
            node(c, v.u_2.a(v.h_2.g(8), i1.b_2.q, null, 0), v.b_2.y(v.w1_2.d(i1.l_2.b), 4), () -> {
                node(c, v.n_2.d(i1.b_2.h, false), v.w1_2.j(i1.l_2.b, 20), () -> {});
                node(c, v.r1_2.a(v.h_2.a, i1.b_2.n, null, 0), i1.l_2.b, () -> {});
            });
            return Unit.INSTANCE;
        };
        comp.setContent(content);
        assertEquals(1, root.getChildCount());
        LinearLayout col = (LinearLayout) root.getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, col.getOrientation());
        assertEquals(2, col.getChildCount());
        assertTrue(col.getChildAt(0).getClass() == FrameLayout.class);
        assertEquals(20, col.getChildAt(0).getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, col.getLayoutParams().width);
        assertEquals(4, col.getPaddingLeft());
    }
}
