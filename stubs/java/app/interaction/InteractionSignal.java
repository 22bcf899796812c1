// Stand-in for a foundation Interaction (a focus gained or lost) under an invented name.
package app.interaction;

public class InteractionSignal implements t.l_2 {
}
