// Stand-in for foundation's InputMethodManager wrapper over the field's View (the platform service, fetched when
// first asked for).
package l0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class k_2 {
    public final View a;
    private InputMethodManager manager;

    public k_2(View view) {
        this.a = view;
    }

    public InputMethodManager b() {
        if (manager == null) manager = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager;
    }
}
