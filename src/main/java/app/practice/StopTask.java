/*
 * Deferred action bound to a recording controller and a sentence practice moment. Its a() picks
 * one of five branches by caseIndex and drives the controller's AudioEngine host.
 */
package app.practice;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StopTask implements t6.a_2 {
    public final RecordingController controller;
    public final SentencePracticeMoment moment;
    public final int caseIndex;

    public StopTask(RecordingController controller, SentencePracticeMoment moment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.moment = moment;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                AudioEngine host = this.controller.host;
                // Only case 0 returns the result of withCallContext; the other cases return
                // e6.l_2.a.
                return host.withCallContext(new StudyRoundAction(host, moment, 4));
            }
            case 1:
                // Cases 1 and 2 and the default all just call AudioEngine.finishJob for the
                // moment.
                AudioEngine.finishJob(this.controller.host, moment);
                return e6.l_2.a;
            case 2:
                AudioEngine.finishJob(this.controller.host, moment);
                return e6.l_2.a;
            case 3: {
                RecordingController editor = this.controller;
                AudioEngine host = editor.host;
                host.withCallContext(new StudyRoundAction(host, moment, 5));
                AtomicBoolean isPlaying = editor.evaluating;
                // After the round action runs, the guard is queued only while the controller's
                // evaluating flag reads true; the DispatchAction points at that flag's get method.
                if (isPlaying.get()) {
                    DispatchAction getAction = new DispatchAction(0, isPlaying, AtomicBoolean.class, "get", "get()Z", 0, 0, 10);
                    host.withCallContext(new SyncGuard(host, getAction));
                }
                return e6.l_2.a;
            }
            default:
                AudioEngine.finishJob(this.controller.host, moment);
                return e6.l_2.a;
        }
    }
}
