// Stand-in for a Compose UI owner's queued action under an invented name (app.ui.ActionDispatcher kind 11 hands it to
// nodes.Dispatch): the block that runs when it is dispatched.
package actions;

public final class PendingAction {
    public final Runnable block;

    public PendingAction(Runnable block) {
        this.block = block;
    }
}
