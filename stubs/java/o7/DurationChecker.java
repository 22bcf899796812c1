// Stand-in for OkHttp's checkDuration under a readable renamed name.
package o7;

import java.util.concurrent.TimeUnit;

public final class DurationChecker {
    public static int checkDuration(String name, long duration, TimeUnit unit) { return f_2.b(name, duration, unit); }
}
