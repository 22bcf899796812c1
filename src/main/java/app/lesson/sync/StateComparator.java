package app.lesson.sync;

import java.util.Comparator;

/**
 * Merged comparators; kind 10 (DispatchTask2 kind 13, built with the audio engine) orders speech-stream ids by the
 * ids' natural order.
 */
public final class StateComparator implements Comparator {
    public final int kind;
    public final Object captured;

    public StateComparator(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((String) a).compareTo((String) b);
    }
}
