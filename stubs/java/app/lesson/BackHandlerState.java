// Stand-in for the state of activity-compose's BackHandler: the back callback it registers through an owner
// (callback) and the callback it hands a dispatcher directly (adapter).
package app.lesson;

public final class BackHandlerState {
    public final b.f0_2 callback;
    public final androidx.activity.OnBackPressedCallback adapter;

    public BackHandlerState(b.f0_2 callback, androidx.activity.OnBackPressedCallback adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }
}
