// Stand-in for R8's merged foundation lambdas a0.i_2: kind 18 is a text-classification menu item's click, which
// sends its RemoteAction's intent; the other kinds are not written.
package a0;

import android.app.PendingIntent;
import android.app.RemoteAction;

public final class i_2 implements t6.a_2 {
    public final int a;
    public final Object b;

    public i_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public Object a() {
        if (a != 18) throw new UnsupportedOperationException("a0.i_2 kind " + a);
        try {
            ((RemoteAction) b).getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
        }
        return e6.l_2.a;
    }
}
