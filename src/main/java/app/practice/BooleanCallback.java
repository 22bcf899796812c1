/*
 * Wraps a check on an AssessmentViewModel as a no-argument function: a() asks the receiver whether
 * it accepts the stored AccountPublicationGeneration and returns the answer.
 */
package app.practice;

import kotlin.jvm.functions.Function0;

public final class BooleanCallback implements t6.a_2 {
    public final int kind;
    public final AssessmentViewModel receiver;
    public final AccountPublicationGeneration request;

    public BooleanCallback(AssessmentViewModel var1, AccountPublicationGeneration var2, int kind) {
        this.kind = kind;
        this.receiver = var1;
        this.request = var2;
    }

    @Override
    public final Object a() {
        boolean accepted;
        // Kinds 0 through 3 and the default all make the same receiver.accepts(request) call, so
        // kind does not change the result.
        switch (kind) {
            case 0:
                accepted = this.receiver.accepts(this.request);
                break;
            case 1:
                accepted = this.receiver.accepts(this.request);
                break;
            case 2:
                accepted = this.receiver.accepts(this.request);
                break;
            case 3:
                accepted = this.receiver.accepts(this.request);
                break;
            default:
                accepted = this.receiver.accepts(this.request);
                break;
        }
        // Autoboxing returns Boolean.TRUE or Boolean.FALSE for the Object return type.
        return accepted;
    }
}
