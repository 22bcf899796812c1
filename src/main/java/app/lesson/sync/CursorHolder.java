package app.lesson.sync;

/** The holder that LocalTtsSettings.Content is given; nothing reads a member of it yet. */
public final class CursorHolder {
}
