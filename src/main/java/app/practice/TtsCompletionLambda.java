/*
 * Suspendable block that reports "tts_complete" to the logger when all of these hold: auto-play is
 * on, the playback state is Completed, the screen is not final, the completed flag is still false,
 * and isPlaying returns true. The completed flag is shared state, so the report happens at most
 * once while that flag stays true. f binds a fresh copy to the continuation and runs it.
 */
package app.practice;

import java.util.List;

public final class TtsCompletionLambda extends k6.i_2 implements t6.p_2 {
    private final boolean autoPlay;

    private final boolean isFinal;

    private final t6.a_2 isPlaying;

    private final t6.l_2 logger;

    private final s0.u0_2 state;

    private final s0.u0_2 completed;

    public TtsCompletionLambda(final boolean autoPlay, final boolean isFinal, final t6.a_2 isPlaying, final t6.l_2 logger, final s0.u0_2 state, final s0.u0_2 completed, final i6.c_2 continuation) {
        super(2, continuation);
        this.autoPlay = autoPlay;
        this.isFinal = isFinal;
        this.isPlaying = isPlaying;
        this.logger = logger;
        this.state = state;
        this.completed = completed;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        // The second argument becomes the new copy's continuation, and the copy then runs with the
        // unit value.
        return ((TtsCompletionLambda) o((i6.c_2) o2, o)).r(e6.l_2.a);
    }

    @Override
    public final i6.c_2 o(final i6.c_2 continuation, final Object o) {
        final s0.u0_2 state = this.state;
        final s0.u0_2 completed = this.completed;
        return new TtsCompletionLambda(autoPlay, isFinal, isPlaying, logger, state, completed, continuation);
    }

    @Override
    public final Object r(final Object o) {
        a.a_2.T(o);
        if (autoPlay) {
            List emptyItems = AssessmentHelper.emptyItems;
            if ((PlaybackState2)state.getValue() == PlaybackState2.Completed && !isFinal) {
                final s0.u0_2 completed = this.completed;
                // isPlaying is only called once the flag is known to be false, because the &&
                // short-circuits.
                if (!(Boolean)completed.getValue() && (Boolean)isPlaying.a()) {
                    // The flag is set before logging, so later runs that see true skip the report.
                    completed.setValue(Boolean.TRUE);
                    logger.g("tts_complete");
                }
            }
        }
        return e6.l_2.a;
    }
}
