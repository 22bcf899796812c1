package app.practice;

import app.learning2.CachedWord;
import java.util.Iterator;
import java.util.List;

/** Groups a chapter's words by memory stage, for eachCount. */
public final class StatusGrouping implements kotlin.collections.Grouping {
    public final int id;
    public final List words;

    public StatusGrouping(int id, List words) {
        this.id = id;
        this.words = words;
    }

    @Override
    public Iterator sourceIterator() {
        return words.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return ((CachedWord) element).memoryStatus;
    }
}
