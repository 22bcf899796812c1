// Stand-in for Compose UI's event-handling modifier node under an invented name (app.playback, not app.codec's insets builder): a node handles an InputEvent or a MeasureScope and says whether it consumed it (SwitchingCallback kinds 3 and 4).
package app.playback;

public interface AuthorizationRequest {
    boolean handleEvent(app.input.InputEvent event);

    boolean handleScope(app.gesture.MeasureScope scope);
}
