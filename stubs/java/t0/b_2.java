// Stand-in for androidx.compose.runtime.collection.MutableVector (renamed t0.b_2): an array d and the count f of its used slots.
package t0;

import java.util.Arrays;

public class b_2 {
    public Object[] d;
    public int f;

    public b_2(Object[] d) {
        this.d = d;
    }

    public final boolean b(Object element) {
        if (f == d.length) d = Arrays.copyOf(d, Math.max(16, f * 2));
        d[f++] = element;
        return true;
    }

    /** remove(element): the first equal element goes, the later ones move down */
    public final boolean remove(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                System.arraycopy(d, i + 1, d, i, f - i - 1);
                d[--f] = null;
                return true;
            }
        }
        return false;
    }
}
