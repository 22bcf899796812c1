package app.practice;

import java.util.ArrayDeque;

/**
 * The network's validated reachability as NetworkStateCallback sees it, one entry an update, each with its
 * elapsed realtime; the oldest entries go once it holds 64.
 */
public final class ConnectivityLog {
    public final ArrayDeque<Entry> entries = new ArrayDeque<>();

    public final synchronized void record(long elapsedMillis, boolean validated) {
        if (entries.size() == 64) {
            entries.removeFirst();
        }
        entries.addLast(new Entry(elapsedMillis, validated));
    }

    public final synchronized Entry last() {
        return entries.peekLast();
    }

    public static final class Entry {
        public final long elapsedMillis;
        public final boolean validated;

        public Entry(long elapsedMillis, boolean validated) {
            this.elapsedMillis = elapsedMillis;
            this.validated = validated;
        }
    }
}
