package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.practice.LabelContent;
import app.practice.SetLanguageAction;
import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
public class FilterBarRenderTest {
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theLazyColumnShowsEachItemInAScrollingColumnAndAnItemsClickRunsItsHandler() {
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        List<Object> stored = new ArrayList<>();
        s0.d1_2 open = s0.p_2.v(Boolean.TRUE);
        s0.d1_2 busy = s0.p_2.v(Boolean.FALSE);
        t6.l_2 store = tag -> {
            stored.add(tag);
            return e6.l_2.a;
        };
        String[] accents = {"美式发音", "英式发音"};
        t6.l_2 content = scope -> {
            x.f_2.a((x.f_2) scope, null, new c1.h_2(1, true, new LabelContent("发音设置", 0)), 3);
            ((x.f_2) scope).b(2, null, null, new c1.h_2(2, true, (t6.r_2) (item, index, composer, changed) -> {
                int i = (Integer) index;
                p0.m_2.b(new SetLanguageAction(store, open, busy, i), null, true, null, null, null, null, null,
                        new c1.h_2(3, true, new LabelContent(accents[i], 0)), (s0.e0_2) composer, 0, 506);
                return e6.l_2.a;
            }));
            return e6.l_2.a;
        };
        ComposeHost composition = ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> {
            TextCodecUtils.renderFilterBar(24582, 490, null, i1.l_2.b, null, null, (s0.e0_2) composer, content,
                    v.h_2.g(12), new v.n1_2(15, 9, 15, 14), null, false);
            return e6.l_2.a;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(root.getChildAt(0) instanceof ScrollView);
        LinearLayout column = (LinearLayout) ((ScrollView) root.getChildAt(0)).getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, column.getOrientation());
        assertEquals(3, column.getChildCount());
        List<TextView> shown = new ArrayList<>();
        texts(column, shown);
        assertEquals("发音设置", shown.get(0).getText().toString());
        assertEquals("英式发音", shown.get(2).getText().toString());

        View britishButton = column.getChildAt(2);
        assertTrue(britishButton.hasOnClickListeners());
        britishButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("en-GB"), stored);
        composition.dispose();
    }
}
