package app.core;

/**
 * Completion handler of a recording session's done state; kind 2 completes the caller's
 * completion once the session is done, whatever the cause.
 */
public final class SessionCallback implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final e7.q_2 completion;

    public SessionCallback(e7.q_2 completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        this.completion.X(e6.l_2.a);
        return kotlin.Unit.INSTANCE;
    }
}
