package app.entry;

/** The state that EntryViews shows; nothing reads a member of it yet. */
public final class EntryState {
}
