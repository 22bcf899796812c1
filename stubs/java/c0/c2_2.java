// Stand-in for foundation's TextFieldKeyInput (renamed): the field's state (a), selection manager (b), whether it is
// single-line (e), its undo manager (h), onValueChange (k) and IME action (l), and under
// their library names the value, editable flag, prepared selection, offset mapping, dead-key combiner and key mapping;
// a(commands) applies edit commands to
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
    // The members app.ui2.ActionDispatchLambda kind 0 (the key event handler) reads under their own names.
    public final app.ui2.l1_2 textState;
    public final x2.w_2 value;
    public final boolean editable;
    public final n0.c2_2 preparedSelection;
    public final x2.p_2 offsetMapping;
    public final c3_2 undoManager;
    public final app.ui2.DeadKeyCombiner deadKeyCombiner;
    public final KeyMapping keyMapping;
    public final t6.l_2 onValueChange;

    public c2_2(app.ui2.l1_2 state, n0.y1_2 selectionManager, boolean singleLine, c3_2 undoManager, t6.l_2 onValueChange,
            int imeAction) {
        this(state, selectionManager, null, true, singleLine, new n0.c2_2(), null, undoManager, new app.ui2.DeadKeyCombiner(),
                null, onValueChange, imeAction);
    }

    public c2_2(app.ui2.l1_2 state, n0.y1_2 selectionManager, x2.w_2 value, boolean editable, boolean singleLine,
            n0.c2_2 preparedSelection, x2.p_2 offsetMapping, c3_2 undoManager, app.ui2.DeadKeyCombiner keyCombiner,
            KeyMapping keyMapping, t6.l_2 onValueChange, int imeAction) {
        this.a = state;
        this.b = selectionManager;
        this.e = singleLine;
        this.h = undoManager;
        this.k = onValueChange;
        this.l = imeAction;
        this.textState = state;
        this.value = value;
        this.editable = editable;
        this.preparedSelection = preparedSelection;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.deadKeyCombiner = keyCombiner;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
    }

    public void a(List commands) {
        x2.w_2 value = a.d.n(commands);
        if (h != null) {
            h.a(value);
        }
        k.g(value);
    }

    public void applyCommands(List commands) {
        a(commands);
    }

    /** KeyMapping: the command a key event stands for, or null. */
    public interface KeyMapping {
        f1_2 commandFor(android.view.KeyEvent event);
    }
}
