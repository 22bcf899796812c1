// Stand-in under the invented name app.exam.IndexedList for a merged AtomicInteger subclass: a counter starting at the given value.
package app.exam;

import java.util.concurrent.atomic.AtomicInteger;

public final class IndexedList extends AtomicInteger {
    public IndexedList(int initialValue) {
        super(initialValue);
    }
}
