package h0;

/**
 * Runnable posted to a handler: kind 4 runs the captured callback on the handler's thread.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final t6.a_2 callback;

    public c_2(int kind, t6.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            this.callback.a();
        }
    }
}
