// Stand-in for the label lambdas of foundation's text context menu (renamed): kind 8 a menu item's label, 9 a text
// classification's label, 10 a RemoteAction's title.
package c0;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class s_2 implements t6.p_2 {
    public final int d;
    public final Object e;

    public s_2(int kind, Object value) {
        this.d = kind;
        this.e = value;
    }

    @Override
    public Object f(Object composer, Object changed) {
        switch (d) {
            case 8:
                return ((f0.d_2) e).b;
            case 9: {
                CharSequence label = ((TextClassification) e).getLabel();
                return label == null ? "" : label.toString();
            }
            default:
                return ((RemoteAction) e).getTitle().toString();
        }
    }
}
