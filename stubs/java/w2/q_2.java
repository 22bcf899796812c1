// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable: the resolved typeface (d).
package w2;

public final class q_2 {
    public final Object d;
    /** the typeface again, under the member name of the invented dialect */
    public final Object value;

    public q_2(Object value) {
        this.d = value;
        this.value = value;
    }
}
