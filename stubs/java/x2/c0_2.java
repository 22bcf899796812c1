// Stand-in for androidx.compose.ui.text.input.TransformedText: the shown text and its offset mapping.
package x2;

public final class c0_2 {
    public final s2.g_2 a;
    public final p_2 b;

    public c0_2(s2.g_2 text, p_2 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c0_2 && ((c0_2) other).a.equals(a) && ((c0_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
