// Stand-in for foundation's PlatformMagnifierFactory under an invented name: isSupported is canUpdateZoom (from API 29).
package app.playback;

public final class ViewBoundConfig {
    public boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }
}
