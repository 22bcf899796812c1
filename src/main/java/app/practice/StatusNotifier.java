/*
 * Runnable that reports one fixed CompletionStatus to callback each time it runs, chosen by kind
 * at construction.
 */
package app.practice;

public final class StatusNotifier implements Runnable {
    /** 0 = cancelled, otherwise failed */
    public final int kind;
    public final t6.l_2 callback;

    public StatusNotifier(t6.l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.g(CompletionStatus.Cancelled);
                break;
            // Any kind other than 0, negatives included, reports Failed.
            default:
                callback.g(CompletionStatus.Failed);
                break;
        }
    }
}
