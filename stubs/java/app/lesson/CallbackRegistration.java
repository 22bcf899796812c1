// Stand-in for the onDispose result of navigationevent-compose's BackHandler enabled-flag effect: the flag stays as
// set, so disposing does nothing.
package app.lesson;

public final class CallbackRegistration implements s0.x_2 {
    public final c4.k_2 scope;
    public final ToggleCallback callback;

    public CallbackRegistration(c4.k_2 scope, ToggleCallback callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public void a() {
    }
}
