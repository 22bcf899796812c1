// Stand-in for a foundation modifier node under an invented name that counts the interactions of its source.
package app.interaction;

public class InteractionCountNode {
    public t.j_2 interactionSource = new t.j_2();
}
