// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (a LazyListScope): runs the list's
// content block and keeps the items it declares, each a count of entries and their composable content.
package x;

import java.util.ArrayList;

public final class f_2 implements LazyListScope, app.ui.lazy.LazyListScope, app.screen.LazyListScope, lazylist.LazyListScope,
        lazy.LazyItems {
    /** One item() or items() call: count entries, content taking (scope, composer, changed) or (scope, index, composer, changed). */
    public static final class Interval {
        public final int count;
        public final kotlin.jvm.functions.Function1 key;
        public final Object content;
        public final boolean indexed;
        /** The item content under the renamed interval's name. */
        public final Object g;

        Interval(int count, kotlin.jvm.functions.Function1 key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
            this.g = content;
        }
    }

    /** The intervals as an IntervalList: b(index) is the interval holding an index. */
    public final class Intervals {
        public y.i_2 b(int index) {
            int start = 0;
            for (Interval i : intervals) {
                if (index < start + i.count) return new y.i_2(start, i.count, i);
                start += i.count;
            }
            throw new IndexOutOfBoundsException("Index " + index + ", size " + start);
        }
    }

    public final ArrayList<Interval> intervals = new ArrayList<>();
    public final Intervals a = new Intervals();

    public f_2(kotlin.jvm.functions.Function1 content) {
        content.invoke(this);
    }

    /** item(key, content) */
    public static void a(f_2 scope, Object key, Object content, int mask) {
        scope.intervals.add(new Interval(1, null, content, false));
    }

    /** items(count, key, contentType, itemContent) */
    @Override
    public void b(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        if (count > 0) intervals.add(new Interval(count, key, itemContent, true));
    }

    /** items(count, key, contentType, itemContent), under the invented names' member */
    @Override
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        b(count, key, contentType, itemContent);
    }

    public int size() {
        int n = 0;
        for (Interval i : intervals) n += i.count;
        return n;
    }
}
