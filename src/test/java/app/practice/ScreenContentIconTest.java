package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenContentIconTest {
    private static ImageView image(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theDialogsIconIsLoadedIntoItsImageSlot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        int icon = com.feihai.manfen.R.drawable.student_review_companion;
        ScreenContent dialog = new ScreenContent(icon, p1.y_2.d(4293128957L), "发音设置", "选择单词朗读的口音", "音",
                p1.y_2.d(4280191205L), "英式与美式发音可随时切换", "英式发音", () -> e6.l_2.a, () -> e6.l_2.a, "美式发音", 0);
        ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> {
            dialog.f(composer, 1);
            return e6.l_2.a;
        });
        ImageView slot = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            slot = image(root);
            if (slot != null && slot.getDrawable() != null) break;
        }
        assertNotNull(slot);
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), icon);
        assertEquals(expected.getWidth(), shown.getWidth());
        assertEquals(expected.getHeight(), shown.getHeight());
        assertTrue(shown.sameAs(expected));
    }
}
