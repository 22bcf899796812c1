// Stand-in for androidx.window's current metrics options (invented name).
package window;

public final class WindowMetricsSettings {
    public static volatile MetricsOptions current = new MetricsOptions(0);
}
