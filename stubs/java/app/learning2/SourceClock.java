// Stand-in for java.time.Clock.SourceClock (package-private in the JDK): a clock over an instant source in a given zone.
package app.learning2;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

final class SourceClock extends Clock {
    private final Clock source;
    private final ZoneId zone;

    SourceClock(Clock source, ZoneId zone) {
        this.source = source;
        this.zone = zone;
    }

    @Override
    public ZoneId getZone() {
        return zone;
    }

    @Override
    public Clock withZone(ZoneId zone) {
        return new SourceClock(source, zone);
    }

    @Override
    public Instant instant() {
        return source.instant();
    }
}
