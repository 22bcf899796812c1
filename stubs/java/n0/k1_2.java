// Stand-in for androidx.compose.foundation.text.selection.SelectionRegistrarImpl: the id counter of selectables (d).
package n0;

import java.util.concurrent.atomic.AtomicLong;

public final class k1_2 {
    public final AtomicLong d = new AtomicLong(1);
}
