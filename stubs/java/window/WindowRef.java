// Stand-in for androidx.window's WindowMetricsCalculator interface under an invented name (its decorator's identity
// lambda takes and returns one).
package window;

public interface WindowRef {
}
