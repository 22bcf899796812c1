// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider (the lazy list's item provider): its interval
// content (b), the item scope its items are composed in (c), its key-to-index map (d), the item count (c()) and an
// item's key (d(index): the interval's key, else the index, as the stand-in renderer keys its items).
package x;

public class h_2 {
    public final f_2 b;
    public final lazylist.ListItemScope c;
    public final KeyIndexMap d = new KeyIndexMap();

    public h_2(f_2 content, lazylist.ListItemScope itemScope) {
        this.b = content;
        this.c = itemScope;
    }

    /** itemCount */
    public int c() {
        int count = 0;
        for (f_2.Interval i : b.intervals) count += i.count;
        return count;
    }

    /** getKey(index) */
    public Object d(int index) {
        y.i_2 interval = b.a.b(index);
        return interval.c.key != null ? interval.c.key.invoke(index - interval.a) : index;
    }

    /** LazyLayoutKeyIndexMap: c(key) is the index of the item with that key, or -1 */
    public final class KeyIndexMap {
        public int c(Object key) {
            int count = h_2.this.c();
            for (int i = 0; i < count; i++) {
                if (d(i).equals(key)) return i;
            }
            return -1;
        }
    }

    // LazyListItemProviderImpl(state, intervalContent, itemScope, keyIndexMap)
    public h_2(q_2 state, f_2 content, lazylist.ListItemScope itemScope, app.graphics.RangePair keyIndexMap) {
        this(content, itemScope);
    }
}
