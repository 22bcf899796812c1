// Stand-in for foundation's indication node under an invented name: the interaction source whose presses it counts.
package app.indication;

public class IndicationNode {
    public t.j_2 interactionSource = new t.j_2();
}
