/*
 * Adapts a Callback to ComposeCallback. Disposing the wrapper runs the stored action once, and all
 * three branches of the kind switch call it the same way, so kind does not change the outcome.
 */
package app.practice;

import functions.Callback;
import runtime.ComposeCallback;

public final class CallbackWrapper implements ComposeCallback {
    public final int kind;
    public final Callback action;

    public CallbackWrapper(int kind, Callback action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
