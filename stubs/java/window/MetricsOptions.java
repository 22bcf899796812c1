// Stand-in for androidx.window's metrics calculation options (invented name): mode.
package window;

public final class MetricsOptions {
    public final int mode;

    public MetricsOptions(int mode) { this.mode = mode; }
}
