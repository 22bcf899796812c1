/*
 * Three audio-engine steps keyed by stage: 0 cancels pending work, 1 hands back the loaded
 * practice session, and any other stage issues a resume command and persists the engine. In each
 * branch, onDone runs when set, before the branch reads the session or sets the command.
 */
package app.practice;

// Callbacks on the audio engine; the stage picks which one runs.
public final class ResumeTask implements t6.a_2 {
    public final int stage;
    public final AudioEngine session;
    public final t6.a_2 onDone;

    /**
     * This constructor always selects stage 0.
     */
    public ResumeTask(AudioEngine session, t6.a_2 onDone) {
        this.stage = 0;
        this.session = session;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        switch (this.stage) {
            case 0: {
                AudioEngine session = this.session;
                session.cancelPending();
                t6.a_2 afterCancel = this.onDone;
                if (afterCancel != null) {
                    afterCancel.a();
                }
                // Builds an identity payload only when no session is loaded; with a loaded session
                // it returns null.
                return session.session == null ? session.buildIdentityPayload() : null;
            }
            case 1: {
                t6.a_2 afterBind = this.onDone;
                if (afterBind != null) {
                    afterBind.a();
                }
                SentencePracticePayload loaded = this.session.session;
                if (loaded == null) {
                    // A missing session calls t0_2.o with Required value was null. and yields
                    // null.
                    androidx.lifecycle.t0_2.o("Required value was null.");
                    return null;
                }
                return loaded;
            }
            default: {
                t6.a_2 afterStarting = this.onDone;
                if (afterStarting != null) {
                    afterStarting.a();
                }
                AudioEngine session = this.session;
                session.command = session.newCommand("resume");
                AudioEngine.persist(session);
                return e6.l_2.a;
            }
        }
    }

    public ResumeTask(t6.a_2 onDone, AudioEngine session, int stage) {
        this.stage = stage;
        this.onDone = onDone;
        this.session = session;
    }
}
