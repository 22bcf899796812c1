/*
 * A single zero-argument callable whose variant picks one action on its receiver, which may be the
 * assessment view model, a recording controller, a playback monitor, an audio file writer, an
 * update view model or a few other objects. The receiver given at construction is cast separately
 * in each case of a(), so the variant must match the receiver's type or the cast throws
 * ClassCastException. Some cases change state and return Unit, others return a value read from the
 * receiver. Variant 17 builds a 16 kHz mono 16-bit PCM AudioRecord and returns it wrapped, or null
 * when no usable recorder could be made.
 */
package app.practice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import app.learning2.LearningPayload;
import app.update.ApkUpdateViewModel;
import app.update.UpdateManager;
import conversions.Converters;
import e6.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import runtime.SnapshotState;




public final class DispatchAction extends u6.h_2 implements t6.a_2 {
    /**
     * Selects the case in a(); values above 21 and negative values fall to the default, which
     * marks the update view model busy.
     */
    public final int variant;

    /**
     * This constructor takes a RecordingController, yet a() casts the receiver according to
     * variant, so it fits only the variants that expect a RecordingController, 11 to 16.
     */
    public DispatchAction(RecordingController session, int variant) {
        // variants 14 and 15 reference evaluate(), every other variant resume()
        super(0, session, RecordingController.class, variant == 14 || variant == 15 ? "evaluate" : "resume",
                variant == 14 || variant == 15 ? "evaluate()V" : "resume()V", 0, 0);
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.receiver;
                    // Case 0 cancels recording before it clears pending audio and returns to IDLE,
                    // so refreshState recomputes from the cleared values.
                    viewModel.cancelRecording();
                    viewModel.setPendingAudio(null);
                    viewModel.setStage(PracticeStage.IDLE);
                    viewModel.refreshState();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.receiver;
                    boolean busy = viewModel.isBusy();
                    androidx.compose.runtime.MutableState pendingSentences = viewModel.getPendingAgreements();
                    // Case 1 replays a deferred login only when the model is not busy and both the
                    // stored credential pair and the agreements list are present; both are cleared
                    // before login runs.
                    if (!busy) {
                        kotlin.Pair request = viewModel.getPendingLogin();
                        if (request != null) {
                            List value = (List) pendingSentences.getValue();
                            if (value != null) {
                                viewModel.setPendingLogin(null);
                                pendingSentences.setValue(null);
                                viewModel.login((String) request.getFirst(), (String) request.getSecond(), true, true, value);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.receiver;
                    // Case 2 discards the deferred login and its agreements without running it.
                    viewModel.setPendingLogin(null);
                    viewModel.getPendingAgreements().setValue(null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.receiver;
                    // The counter changes on every clear, even when feedbackState was already
                    // null.
                    viewModel.feedbackVersion += 1L;
                    viewModel.feedbackState.setValue(null);
                    return Unit.INSTANCE;
                }
            case 4:
                // Cases 4, 7 and 8 all return currentItem().
                return ((AssessmentViewModel) this.receiver).currentItem();
            case 5:
                return ((PlaybackMonitor) this.receiver).poll();
            case 6:
                return ((AssessmentViewModel) this.receiver).currentWord();
            case 7:
                return ((AssessmentViewModel) this.receiver).currentItem();
            case 8:
                return ((AssessmentViewModel) this.receiver).currentItem();
            case 9:
                return ((LearningPayload) this.receiver).isComplete();
            case 10:
                // Returns the current value of the AtomicBoolean receiver, boxed.
                return ((AtomicBoolean) this.receiver).get();
            case 11:
                ((RecordingController) this.receiver).startPlayback();
                return Unit.INSTANCE;
            case 12:
                {
                    RecordingController session = (RecordingController) this.receiver;
                    AudioEngine captureState = session.host;
                    // Case 12 starts an evaluation refresh only when the session is open,
                    // auto-start is on, nothing is running and the host is neither finished nor
                    // uploading.
                    if (!session.closed && session.autoStart && !session.isRunning() && !captureState.isFinished()
                            && !captureState.isUploading()) {
                        e7.j1_2 launchJob = session.launchJob;
                        // A new job is launched only when there is no earlier launch job or it is
                        // no longer active, so repeated calls do not stack refresh tasks.
                        if (launchJob == null || !launchJob.isActive()) {
                            session.launchJob = e7.b0_2.launch(session.scope, null, null, new EvaluationRefreshTask(session, 0), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    RecordingController session = (RecordingController) this.receiver;
                    // Case 13 does nothing once the session is closed, running or stopped;
                    // otherwise it clears the message and pending work before it queues a new
                    // upload.
                    if (!session.closed && !session.isRunning() && !session.stopped) {
                        session.setMessage(null);
                        session.cancelAndClear();
                        session.enqueueUpload(new CacheDirProvider(session, 0), true, new SaveResultHandler(session, 1));
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                ((RecordingController) this.receiver).uploadIfReady();
                return Unit.INSTANCE;
            case 15:
                ((RecordingController) this.receiver).uploadIfReady();
                return Unit.INSTANCE;
            case 16:
                {
                    RecordingController session = (RecordingController) this.receiver;
                    // Case 16 does nothing unless canRetry() allows a retry.
                    if (session.canRetry()) {
                        session.cancelAndClear();
                        // The snapshot is taken after cancelAndClear, so the retry starts from the
                        // state left once pending work is gone.
                        SentencePracticeMoment snapshot = session.host.getMoment();
                        session.enqueueUpload(new StopTask(session, snapshot, 0), true, new SaveResultHandler(session, 2));
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ((AudioFileWriter) this.receiver).getClass();
                    // Example: a reported minimum of 1280 bytes gives a buffer of max(2560, 5120)
                    // = 5120, while a minimum of 4096 gives 8192.
                    int minBufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    // A zero or negative minimum means the audio parameters were rejected or the
                    // query failed, so no recorder is created.
                    if (minBufferSize > 0) {
                        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize * 2, 5120));
                        // Any state other than STATE_INITIALIZED releases the recorder at once so
                        // the native recorder is not held.
                        if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                            return new AudioRecordHolder(record);
                        }
                        record.release();
                        androidx.lifecycle.t0_2.t("PCM microphone unavailable");
                    } else {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                    }
                    // Reached only on the failure paths, where the caller gets no recorder.
                    return null;
                }
            case 18:
                return Converters.convert(((refs.Holder) this.receiver).value);
            case 19:
                ((ApkUpdateViewModel) this.receiver).busy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                ((UpdateManager) this.receiver).cancelDownload();
                return Unit.INSTANCE;
            case 21:
                ((ApkUpdateViewModel) this.receiver).busy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((ApkUpdateViewModel) this.receiver).busy.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Passes arity, receiver, name, signature and both flag values through as given; the other
     * constructor fixes arity 0 and derives the name from the variant.
     */
    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }
}
