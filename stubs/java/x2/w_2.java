// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text, selection (packed TextRange) and
// composition range.
package x2;

public final class w_2 {
    public final s2.g_2 a;
    public final long b;
    public final s2.o0_2 c;

    public w_2(s2.g_2 text, long selection, s2.o0_2 composition) {
        int length = text.length();
        this.a = text;
        this.b = s2.f0_2.b(clamp(s2.o0_2.start(selection), length), clamp(s2.o0_2.end(selection), length));
        this.c = composition;
    }

    public w_2(int mask, long selection, String text) {
        this(new s2.g_2((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? 0L : selection, null);
    }

    private static int clamp(int v, int length) {
        return Math.max(0, Math.min(v, length));
    }

    public static w_2 a(w_2 value, s2.g_2 text, long selection, int mask) {
        return new w_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection, value.c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof w_2)) return false;
        w_2 o = (w_2) other;
        return o.b == b && o.a.equals(a) && java.util.Objects.equals(o.c, c);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
