/*
 * A two-argument callback that redraws the word card. It takes the composer from the first
 * argument and ignores the second. It then passes the captured session, title, message,
 * cancellable flag, dismiss handler and request code to EvaluationUtils.drawWordCard.
 */
package app.practice;

public final class SessionDialogAction implements t6.p_2 {
    public final app.practice.ActivityType session;
    public final String title;
    public final String message;
    public final boolean cancellable;
    public final i1.o_2 onDismiss;
    public final int theme;
    public final int requestCode;

    public SessionDialogAction(app.practice.ActivityType session, String title, String message, boolean cancellable, i1.o_2 onDismiss, int theme, int requestCode) {
        this.session = session;
        this.title = title;
        this.message = message;
        this.cancellable = cancellable;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.requestCode = requestCode;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        // theme only feeds the flags argument, as theme | 1 passed through s0.p_2.C.
        int changedFlags = s0.p_2.C(this.theme | 1);
        app.practice.EvaluationUtils.drawWordCard(this.session, this.title, this.message, this.cancellable, this.onDismiss, composer, changedFlags, this.requestCode);
        return e6.l_2.a;
    }
}
