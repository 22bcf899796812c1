// Stand-in for a foundation modifier node (hoverable/pressable kind) that keeps the interactions of its source.
package app.ui2;

public class InteractionNode {
    public t.j_2 interactionSource = new t.j_2();
}
