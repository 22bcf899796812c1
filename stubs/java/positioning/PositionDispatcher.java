// Stand-in for Compose UI's onPositioned dispatch of an owner (invented name; app.ui.ActionDispatcher kind 12 clears the
// pending request and dispatches): the plain renderer lays out its Views itself, so nothing is queued to dispatch.
package positioning;

public class PositionDispatcher {
    public Object pending;

    public void dispatch() {
    }
}
