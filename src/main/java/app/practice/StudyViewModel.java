/*
 * Sets up a recorder-driven stream at construction and hands out one shared pending result through
 * fetch. The constructor asks repository for resultFlow with a RecordingCallback bound to this,
 * then launches a task on the static scope. fetch launches further tasks on the same scope,
 * passing the recorder's state flow.
 */
package app.practice;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StudyViewModel {

    // Shared background scope for all instances.
    public static final j7.c_2 scope = e7.b0_2.a(y7.g_2.a0(e7.b0_2.b(), e7.l0_2.a));

    public final StreamPipeline repository;
    public final AssessmentInteractionGeneration store;
    public final long timeoutMillis;

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Recorder recorder = new SentenceRecorder(new RecorderSupplier(this, 0), 1);
    public final AtomicBoolean fetching = new AtomicBoolean(false);

    public final e7.q_2 resultFlow;
    public final e7.q_2 submissionFlow = new e7.q_2();
    public final e7.q_2 metaFlow = new e7.q_2();

    public volatile CompletedAssessmentRecording lastState;
    public volatile AssessmentSentenceSubmission loadedMeta;
    public volatile StudySnapshot snapshot;
    public volatile String pendingId;

    public e7.q_2 metaJob;
    public e7.q_2 readyDeferred;

    public StudyViewModel(
            StreamPipeline repository,
            AssessmentInteractionGeneration store,
            long timeoutMillis
    ) {
        this.repository = repository;
        this.store = store;
        this.timeoutMillis = timeoutMillis;

        this.resultFlow = repository.createStream(new RecordingCallback(this, 0));

        // Runs last in the constructor, after every field, including resultFlow, has been
        // assigned.
        e7.b0_2.u(scope, null, null, new androidx.lifecycle.d0_2(this, null, 19), 3);
    }

    public final synchronized e7.e0_2 fetch() {
        // Set on every call, including calls that just return the pending object.
        fetching.set(true);
        // Reuse the pending request unless it has already completed.
        e7.q_2 job = this.metaJob;
        if (job != null) {
            // Example: a first call stores object R. Later calls return R while R.U() is false,
            // and once U() is true a new object replaces R in metaJob. Because the method is
            // synchronized, two concurrent callers cannot both create one.
            if (job.U()) {
                job = null;
            }
            if (job != null) {
                return job;
            }
        }
        e7.q_2 result = new e7.q_2();
        this.metaJob = result;
        e7.e0_2 session = recorder.getStateFlow();
        e7.b0_2.u(scope, null, null, new c4.c_2(this, session, result, null, 5), 3);
        return result;
    }

    // The recording's completed draft and its audio file's URI (app.ui2.SwitchLambda kind 3), and
    // whether the recording was stopped (kind 4 keeps a stopped recording's draft).
    public volatile AssessmentSentenceSubmission completedDraft;
    public volatile String audioUri;
    public final AtomicBoolean stopped = new AtomicBoolean(false);
}
