// Stand-in for OkHttp's internal Util (renamed): checkDuration, toImmutableList, UTC.
package o7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class f_2 {
    public static final TimeZone a = TimeZone.getTimeZone("GMT");

    public static int b(String name, long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException(name + " < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }

    public static <T> List<T> j(List<T> list) { return Collections.unmodifiableList(new ArrayList<>(list)); }
}
