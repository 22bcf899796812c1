/*
 * Defers a call: holds a one-argument function and a StudentNotification, and its no-argument
 * method a() passes the notification to that function and returns Unit.
 */
package app.practice;

import app.learning2.StudentNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner3 implements t6.a_2 {
    public final int kind;
    public final Function1 target;

    public final StudentNotification event;

    public ActionRunner3(Function1 target, StudentNotification event, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public final Object a() {
        // All three branches make the same call, so any kind value, including an unknown one,
        // behaves identically.
        switch (this.kind) {
            case 0:
                this.target.invoke(this.event);
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(this.event);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.event);
                return Unit.INSTANCE;
        }
    }
}
