// Stand-in for androidx.compose.foundation.text.selection.SelectionRegistrarImpl: the id counter of selectables (d) and the ids
// of those that hold a selection (e).
package n0;

import java.util.concurrent.atomic.AtomicLong;

public final class k1_2 {
    public final AtomicLong d = new AtomicLong(1);
    public final java.util.Set<Long> e = new java.util.HashSet<>();
}
