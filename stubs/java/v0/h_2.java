// Stand-in for the compose runtime's SlotTable (renamed v0.h_2): hands on to the real table of a composer's composition.
package v0;

import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.SlotTable;

public class h_2 {
    public final SlotTable a;
    public final int e;

    public h_2(SlotTable table) {
        this.a = table;
        this.e = table.getGroupsSize();
    }

    /** the slot table of the composition the composer composes */
    public static h_2 of(s0.e0_2 composer) {
        return new h_2(((CompositionImpl) composer.c.getComposition()).getSlotTable$runtime());
    }

    /** openReader() */
    public final g_2 c() {
        return new g_2(a.openReader());
    }
}
