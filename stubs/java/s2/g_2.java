// Stand-in for androidx.compose.ui.text.AnnotatedString: the plain text (field e); spans are not kept (d: none).
package s2;

public class g_2 implements CharSequence {
    public final String e;
    /** the text again, under the member name of the invented dialect */
    public final String text;
    public final java.util.List<e_2> d = java.util.List.of();

    public g_2(String text) {
        this.e = text;
        this.text = text;
    }

    @Override
    public int length() {
        return e.length();
    }

    @Override
    public char charAt(int index) {
        return e.charAt(index);
    }

    @Override
    public g_2 subSequence(int start, int end) {
        return new g_2(e.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).e.equals(e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e;
    }

    /** mapAnnotations: the stand-in keeps no spans, so there is nothing to map */
    public g_2 b(t6.l_2 transform) {
        return this;
    }
}
