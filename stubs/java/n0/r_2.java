// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider: where a selection handle stands.
package n0;

public interface r_2 {
}
