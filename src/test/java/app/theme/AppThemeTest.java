package app.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    private static TextView firstText(android.view.View view) {
        if (view instanceof TextView) return (TextView) view;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView || group.getChildAt(i) instanceof android.view.ViewGroup) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChosenVariantsPrimaryReachesTheContentAndAnUnknownOneGetsTheDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        s0.d1_2 variant = s0.p_2.v("calm_blue");
        List<Long> primaries = new ArrayList<>();
        List<p0.j0_2> schemes = new ArrayList<>();
        c1.h_2 content = new c1.h_2(1, true, (t6.p_2) (c, changed) -> {
            s0.e0_2 composer = (s0.e0_2) c;
            p0.j0_2 scheme = (p0.j0_2) composer.l(p0.k0_2.a);
            long primary = scheme.a;
            primaries.add(primary);
            schemes.add(scheme);
            p0.r3_2.b("词", null, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            return e6.l_2.a;
        });
        ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> {
            AppTheme.themedSurface((String) variant.getValue(), content, (s0.e0_2) composer, 0);
            return e6.l_2.a;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(p1.y_2.d(4284910755L), (long) primaries.get(primaries.size() - 1));
        assertEquals(0xFF668CA3, firstText(root).getCurrentTextColor());
        // the variant's third colour is the background, and text on it (onBackground, onSurface) is the theme's dark grey
        p0.j0_2 scheme = schemes.get(schemes.size() - 1);
        assertEquals(p1.y_2.d(4294310138L), scheme.n);
        assertEquals(p1.y_2.d(4281545523L), scheme.o);
        assertEquals(p1.y_2.d(4281545523L), scheme.q);

        variant.setValue("no_such_theme");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(p1.y_2.d(4278745697L), (long) primaries.get(primaries.size() - 1));
    }
}
