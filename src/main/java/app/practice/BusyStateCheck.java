/*
 * Guard whose a() reports through AudioEngine.ensure, with one fixed message, whenever the engine
 * is unusable for the captured session. Variant 0 checks only that the engine is started with a
 * pending save and that its client session id and token counter match the session. Any other
 * variant also requires an active practice with no pending evaluation.
 */
package app.practice;

public final class BusyStateCheck implements t6.a_2 {
    public final int variant;
    public final AudioEngine engine;
    public final e6.f_2 session;

    public BusyStateCheck(AudioEngine engine, e6.f_2 session, int variant) {
        this.variant = variant;
        this.engine = engine;
        this.session = session;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                // prepare() runs before any flag is read, so the checks see the engine's current
                // state.
                AudioEngine engine = this.engine;
                engine.prepare();
                boolean ownsSession;
                if (engine.started && engine.pendingSave) {
                    // session.e is read as a Number and compared as a long with tokenCounter, so a
                    // token mismatch fails even when the session ids match.
                    ownsSession = u6.j_2.a(engine.clientSessionId, this.session.d) && engine.tokenCounter == ((Number) this.session.e).longValue();
                } else {
                    ownsSession = false;
                }
                AudioEngine.ensure("当前跟读操作暂不可用。", ownsSession);
                break;
            }
            default: {
                AudioEngine engine = this.engine;
                engine.prepare();
                boolean ownsSession;
                if (engine.started && engine.pendingSave) {
                    ownsSession = u6.j_2.a(engine.clientSessionId, this.session.d) && engine.tokenCounter == ((Number) this.session.e).longValue();
                } else {
                    ownsSession = false;
                }
                AudioEngine.ensure("当前跟读操作暂不可用。", ownsSession);
                boolean practiceIdle = false;
                if (engine.started) {
                    SentencePracticePayload sentencePracticePayload = engine.session;
                    // A null practice session counts as not active, so this check fails.
                    if (u6.j_2.a(sentencePracticePayload != null ? sentencePracticePayload.state : null, "active") && engine.getPendingEvaluation() == null) {
                        practiceIdle = true;
                    }
                }
                AudioEngine.ensure("当前跟读操作暂不可用。", practiceIdle);
                break;
            }
        }
        return e6.l_2.a;
    }
}
