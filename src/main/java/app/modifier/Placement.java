package app.modifier;

/** The placement that LocalTtsSettings.Content is given; nothing reads a member of it yet. */
public final class Placement {
}
