package app.practice;

import java.time.Clock;

/**
 * What the enclosing tree provides for drawing cached course covers: a key that scopes the
 * remembered bytes, loaders for a course's cover bytes and cover version, the expiry of the
 * access, and the clock the expiry is measured with.
 */
public final class CoverState {
    public final String key;
    public final t6.l_2 versionLoader;
    public final t6.l_2 bytesLoader;
    public final String expiresAt;
    public final Clock clock;

    public CoverState(String key, t6.l_2 versionLoader, t6.l_2 bytesLoader, String expiresAt, Clock clock) {
        this.key = key;
        this.versionLoader = versionLoader;
        this.bytesLoader = bytesLoader;
        this.expiresAt = expiresAt;
        this.clock = clock;
    }
}
