// Stand-in for the Compose UI call that runs an owner's queued action (invented name): the action's block runs.
package nodes;

public final class Dispatch {
    private Dispatch() {
    }

    public static void handle(actions.PendingAction action) {
        action.block.run();
    }
}
