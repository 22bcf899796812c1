/*
 * Gives a view model a set of small callables, each selected by mode. Modes 0, 1, 2, 6, 11 and 12
 * run side effects and return Unit. Modes 3, 4 and 5 build a TokenStore from a
 * credential-supplying SessionTask of mode 9, 10 or 8 and a second callable. Mode 7 builds a
 * receipt store over an outbox directory. Any unlisted mode returns the view model's state
 * snapshot.
 */
package app.practice;

import java.io.File;

public final class SessionTask implements t6.a_2 {
    public final int mode;
    public final AssessmentViewModel owner;

    public SessionTask(AssessmentViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                this.owner.selectAssessment(null, null);
                return kotlin.Unit.INSTANCE;
            case 1: {
                AssessmentViewModel owner = this.owner;
                // Cancels recording, playback, countdown and uploads in that order.
                owner.cancelRecording();
                owner.cancelPlayback();
                owner.cancelCountdown();
                owner.cancelUploads();
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                this.owner.speechClient.close();
                return kotlin.Unit.INSTANCE;
            case 3: {
                AssessmentViewModel owner = this.owner;
                // Each of modes 3, 4 and 5 pairs its own credential mode with a different second
                // callable: ScreenActionLambda kinds 4 and 5, or ValueMapper(8).
                return new TokenStore(new SessionTask(owner, 9), new ScreenActionLambda(owner, 4));
            }
            case 4: {
                AssessmentViewModel owner = this.owner;
                return new TokenStore(new SessionTask(owner, 10), new ScreenActionLambda(owner, 5));
            }
            case 5: {
                AssessmentViewModel owner = this.owner;
                return new TokenStore(new SessionTask(owner, 8), new ValueMapper(8));
            }
            case 6:
                this.owner.retryPendingUploads();
                return kotlin.Unit.INSTANCE;
            case 7: {
                AssessmentViewModel owner = this.owner;
                // The outbox directory lives in the app's no-backup files directory.
                return new ReceiptStore(new OutboxStore(new File(owner.context.getNoBackupFilesDir(), "speech-direct-outbox")));
            }
            case 8: {
                AssessmentViewModel owner = this.owner;
                // With no access token the result is null; otherwise the token and the current
                // epoch are wrapped in an e6.f_2. Modes 8, 9 and 10 behave identically.
                String name = owner.accessToken();
                e6.f_2 pair;
                if (name != null) {
                    // Boxes the epoch read at call time, so each call reflects the value current
                    // at that moment.
                    Long timestamp = owner.epoch;
                    pair = new e6.f_2(name, timestamp);
                } else {
                    pair = null;
                }
                return pair;
            }
            case 9: {
                AssessmentViewModel owner = this.owner;
                String name = owner.accessToken();
                e6.f_2 pair;
                if (name != null) {
                    Long timestamp = owner.epoch;
                    pair = new e6.f_2(name, timestamp);
                } else {
                    pair = null;
                }
                return pair;
            }
            case 10: {
                AssessmentViewModel owner = this.owner;
                String name = owner.accessToken();
                e6.f_2 pair;
                if (name != null) {
                    Long timestamp = owner.epoch;
                    pair = new e6.f_2(name, timestamp);
                } else {
                    pair = null;
                }
                return pair;
            }
            case 11:
                this.owner.localStore.flush();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.owner.localStore.flush();
                return kotlin.Unit.INSTANCE;
            default:
                return this.owner.snapshotState();
        }
    }
}
