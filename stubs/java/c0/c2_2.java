// Stand-in for foundation's TextFieldKeyInput (renamed): the field's state (a), selection manager (b), whether it is
// single-line (e), its undo manager (h), onValueChange (k) and IME action (l); a(commands) applies edit commands to
// the field's value, snapshots it for undo and hands it to onValueChange.
package c0;

import java.util.List;

public final class c2_2 {
    public final app.ui2.l1_2 a;
    public final n0.y1_2 b;
    public final boolean e;
    public final c3_2 h;
    public final t6.l_2 k;
    public final int l;

    public c2_2(app.ui2.l1_2 state, n0.y1_2 selectionManager, boolean singleLine, c3_2 undoManager, t6.l_2 onValueChange,
            int imeAction) {
        this.a = state;
        this.b = selectionManager;
        this.e = singleLine;
        this.h = undoManager;
        this.k = onValueChange;
        this.l = imeAction;
    }

    public void a(List commands) {
        x2.w_2 value = a.d.n(commands);
        if (h != null) {
            h.a(value);
        }
        k.g(value);
    }
}
