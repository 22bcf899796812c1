// Stand-in for a foundation node under an invented name whose launched task emits its interactions (the focusable node).
package app.interaction;

public interface InteractionTaskNode {
}
