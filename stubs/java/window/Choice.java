// Stand-in for androidx.window's WindowMetricsCalculator interface under the invented name its compat implementation
// (window.WindowMetricsCalculator) implements; WindowRef is the same interface.
package window;

public interface Choice extends WindowRef {
}
