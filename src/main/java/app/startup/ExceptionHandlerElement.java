/*
 * Handles an error passed to e by picking a branch from the priority fixed at construction. A
 * priority of 0 selects onErrorFirst, and any other value, negative ones included, selects
 * onErrorSecond.
 */
package app.startup;

public final class ExceptionHandlerElement extends i6.a_2 implements e7.w_2 {
    public final int priority;

    public ExceptionHandlerElement(i6.f_2 key, int priority) {
        super(key);
        this.priority = priority;
    }

    private final void onErrorFirst(i6.g_2 context, Throwable exception) {

    }

    private final void onErrorSecond(i6.g_2 context, Throwable exception) {

    }

    @Override
    public final void e(i6.g_2 context, Throwable exception) {
        int priority = this.priority;
        switch (priority) {
            case 0:
                onErrorFirst(context, exception);
                break;
            default:
                onErrorSecond(context, exception);
                break;
        }
    }
}
