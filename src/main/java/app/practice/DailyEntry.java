/*
 * Immutable holder that pairs a key with an n0.u1_2 entry and a SnapshotSaver, all set once in the
 * constructor.
 */
package app.practice;

public final class DailyEntry {
    public final String key;
    public final n0.u1_2 entry;
    public final SnapshotSaver schedule;

    public DailyEntry(String key, n0.u1_2 entry, SnapshotSaver schedule) {
        this.key = key;
        this.entry = entry;
        this.schedule = schedule;
    }
}
