// Stand-in for an R8-merged Runnable (renamed): kind 9 is androidx.core's SoftwareKeyboardControllerCompat show(),
// asking the input method to show the keyboard for the view.
package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class z_2 implements Runnable {
    final int kind;
    final Object target;

    public z_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        View view = (View) target;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
