// Stand-in for a foundation Interaction (a hover enter or exit) under an invented name.
package app.interaction;

public class InteractionEvent implements t.l_2 {
}
