// Stand-in for the foundation state that a frame loop's step is handed (motion.FlingState): carried, no member is
// called on it.
package motion;

public final class FlingState {
}
