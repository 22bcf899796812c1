// Stand-in for Compose UI's PointerInputModifierNode under an invented name: onPointerEvent and onStopRelease
// (onCancelPointerInput).
package app.playback;

public interface PlaybackListener {
    void onPointerEvent(app.gesture.PointerEvent event, app.gesture.ScreenLambda pass, long bounds);

    void onStopRelease();
}
