package app.lesson.sync;

/**
 * The lesson-sync snapshot a state holder keeps (StateUpdater kind 6). No caller reads a member
 * of it.
 */
public final class SyncSnapshot {
}
