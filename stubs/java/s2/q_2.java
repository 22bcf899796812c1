// Stand-in for androidx.compose.ui.text.ParagraphInfo: the paragraph (a), its start (b) and end (c) in the whole
// text, and toLocalIndex (d).
package s2;

public final class q_2 {
    public final a_2 a;
    public final int b;
    public final int c;

    public q_2(a_2 paragraph, int startIndex, int endIndex) {
        this.a = paragraph;
        this.b = startIndex;
        this.c = endIndex;
    }

    public int d(int index) {
        return Math.max(b, Math.min(index, c)) - b;
    }
}
