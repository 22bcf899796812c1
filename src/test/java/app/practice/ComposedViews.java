package app.practice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// What the screen tests read from the composed Views: every View, the clickable one with a text, a text shown.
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
                while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
                return view;
            }
        }
        return null;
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
}
