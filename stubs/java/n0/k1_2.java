// Stand-in for androidx.compose.foundation.text.selection.SelectionRegistrarImpl: the id counter of selectables (d),
// the ids of those that hold a selection (e), the selectables in order (c(), none: the stand-in renderer's TextViews
// select on their own; by id: selectables) and each one's selection (a(), the state selections).
package n0;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class k1_2 {
    public final AtomicLong d = new AtomicLong(1);
    public final java.util.Set<Long> e = new java.util.HashSet<>();
    /** the selectables by id */
    public final l.c0_2 selectables = new l.c0_2();
    /** each selectable's selection by id (subselections), as a state */
    public final s0.u0_2 selections = s0.p_2.v(new l.c0_2());

    public ArrayList<q_2> c(Object containerCoordinates) {
        return new ArrayList<>();
    }

    public l.c0_2 a() {
        return (l.c0_2) selections.getValue();
    }
}
