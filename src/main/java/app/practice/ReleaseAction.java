package app.practice;

import app.learning2.CourseSummary;

/**
 * Passes the stored course summary to callback.g when run. Every kind takes the same call, so kind
 * does not change the behavior.
 */
public final class ReleaseAction implements t6.a_2 {
    public final int kind;

    public final t6.l_2 callback;

    public final CourseSummary summary;

    public ReleaseAction(t6.l_2 callback, CourseSummary summary, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.summary = summary;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.g(this.summary);
                break;
            case 1:
                this.callback.g(this.summary);
                break;
            case 2:
                this.callback.g(this.summary);
                break;
            default:
                this.callback.g(this.summary);
                break;
        }
        return e6.l_2.a;
    }
}
