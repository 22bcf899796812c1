/*
 * Cancels the session's controller and reports the action as handled by returning TRUE; both modes
 * do the same thing.
 */
package app.practice;

public final class CancelAction implements t6.a_2 {
    public final int mode;
    public final ExamTaskResult session;

    public CancelAction(ExamTaskResult examTaskResult, int i) {
        this.mode = i;
        this.session = examTaskResult;
    }

    @Override
    public final Object a() {
        // Each branch calls controller.cancel(), so mode has no effect on the result.
        switch (mode) {
            case 0:
                this.session.controller.cancel();
                break;
            default:
                this.session.controller.cancel();
                break;
        }
        return Boolean.TRUE;
    }
}
