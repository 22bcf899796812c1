// Stand-in for androidx.compose.foundation.text.UndoManager (renamed): the undo stack (a) and redo stack (b) of
// entries c0.b3_2 (next e, value f), and the stored text length (c); a(value) makes a snapshot.
package c0;

public final class c3_2 {
    public b3_2 a;
    public b3_2 b;
    public int c;
    // The next snapshot starts a new entry even for the same text (set after a key command).
    public boolean forceNextSnapshot;

    public void a(x2.w_2 value) {
        b3_2 top = a;
        boolean forced = forceNextSnapshot;
        forceNextSnapshot = false;
        if (!forced && top != null && value.equals(top.f)) {
            return;
        }
        if (!forced && top != null && ((x2.w_2) top.f).a.e.equals(value.a.e)) {
            a = new b3_2(0, top.e, value);
            return;
        }
        a = new b3_2(0, top, value);
        b = null;
        c += value.a.e.length();
    }
}
