package session;

/** The session a TextLayoutState of the session form belongs to; nothing reads members of it. */
public final class SessionContext {
}
