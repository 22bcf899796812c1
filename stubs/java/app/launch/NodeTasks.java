// Stand-in for the focusable node's launched task under an invented name (start: emit its focus interaction); the
// stand-in renderer reports no focus interactions (as q.j0_2.N0).
package app.launch;

public final class NodeTasks {
    public static void start(app.interaction.InteractionTaskNode node, Object completion) {
    }
}
