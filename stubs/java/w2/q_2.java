// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable: the resolved typeface (d).
package w2;

public final class q_2 {
    public final Object d;

    public q_2(Object value) {
        this.d = value;
    }
}
