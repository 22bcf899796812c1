// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState: the cached x position (a)
// kept across vertical cursor moves.
package n0;

public final class c2_2 {
    public Float a;
}
