// Stand-in for the compose runtime's SlotReader (renamed v0.g_2): hands on to the real reader; b the groups, c their count,
// e the slot count.
package v0;

import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotReader;

public class g_2 {
    public final SlotReader a;
    public final int[] b;
    public final int c;
    public final int e;

    public g_2(SlotReader reader) {
        this.a = reader;
        this.b = reader.getTable$runtime().getGroups();
        this.c = reader.getTable$runtime().getGroupsSize();
        this.e = reader.getTable$runtime().getSlotsSize();
    }

    /** isNode(group) */
    public final boolean l(int group) {
        return a.isNode(group);
    }

    /** node(group) */
    public final Object n(int group) {
        return holder(a.node(group));
    }

    /** groupGet(group, index): the index-th slot of the group */
    public final Object h(int group, int index) {
        return holder(a.groupGet(group, index));
    }

    /** close() */
    public final void c() {
        a.close();
    }

    private static Object holder(Object value) {
        return value instanceof RememberObserverHolder ? new s0.h0_2(((RememberObserverHolder) value).getWrapped()) : value;
    }
}
