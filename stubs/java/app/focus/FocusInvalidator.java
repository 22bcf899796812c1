// Stand-in for Compose UI's FocusInvalidationManager under an invented name: the queued target and event nodes,
// the owner and whether a pass is scheduled.
package app.focus;

public class FocusInvalidator {
    public final l.SetStore focusTargetNodes = new l.SetStore();
    public final l.SetStore focusEventNodes = new l.SetStore();
    public final FocusOwner focusOwner;
    public boolean scheduled;

    public FocusInvalidator(FocusOwner focusOwner) {
        this.focusOwner = focusOwner;
    }
}
