// Stand-in for androidx.compose.ui.text.style.TextIndent(firstLine, restLine), packed TextUnits.
package d3;

public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
