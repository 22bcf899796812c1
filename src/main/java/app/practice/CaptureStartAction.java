/*
 * Runs one of three jobs chosen by kind. Kind 0 admits a sentence-recording start only after
 * passing three gates in order: the generation is unchanged, the recorder has no active session,
 * and the process-wide session slot is claimed by compare-and-set. Only then does it create the
 * session state and start the recorder. Kind 1 encrypts and stores access and refresh tokens after
 * confirming the request is still current. Any other kind reports whether an assessment's current
 * authorization hash matches an expected payload. Every throwable, checked ones included, leaves
 * a() unchanged through sneakyThrow.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.EncryptedLocalStore;
import app.learning2.StoredTokens;
import app.learning2.TokenSnapshot;
import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

public final class CaptureStartAction implements t6.a_2 {
    public final int kind;

    public final Object owner;

    public final long generation;

    public final Object target;

    public final Object source;

    public final Object consumer;

    /**
     * Kind 0 constructor. The config argument is not stored; source keeps the handoff pair, whose
     * e field is later read as the SentenceRecordingHandoff.
     */
    public CaptureStartAction(SentenceRecorder sentenceRecorder, long generation, File file, Object config, e6.f_2 handoff, t6.l_2 consumer) {
        this.kind = 0;
        this.owner = sentenceRecorder;
        this.generation = generation;
        this.target = file;
        this.source = handoff;
        this.consumer = consumer;
    }

    /**
     * Used for kind 1 and for the default kind; the roles of owner, target, source and consumer
     * differ between those two branches of a().
     */
    public CaptureStartAction(Object owner, Object target, long generation, Object source, Object consumer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.generation = generation;
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    AtomicLong activeSessionId = SentenceRecorder.activeSessionId;
                    SentenceRecorder sentenceRecorder = (SentenceRecorder) this.owner;
                    // A change to startRequests since this action was built makes the request
                    // stale, so it logs and returns null without touching any state.
                    if (sentenceRecorder.startRequests.get() != this.generation) {
                        androidx.lifecycle.t0_2.t("Original recording start was cancelled before native admission");
                        return null;
                    }
                    if (sentenceRecorder.activeSession != null) {
                        androidx.lifecycle.t0_2.t("Original recording is still owned");
                        return null;
                    }
                    // The id is drawn before the claim, so a failed claim still consumes a counter
                    // value. A compare-and-set from 0 means at most one capture holds a nonzero
                    // activeSessionId at a time.
                    long sessionId = SentenceRecorder.sessionCounter.incrementAndGet();
                    if (!activeSessionId.compareAndSet(0L, sessionId)) {
                        androidx.lifecycle.t0_2.t("Another original microphone capture is still owned");
                        return null;
                    }
                    File file = (File) this.target;
                    Recorder recorder;
                    FileBackedState fileBackedState;
                    try {
                        fileBackedState = new FileBackedState(sessionId, file, recorder = (Recorder) sentenceRecorder.dispatcher.a(), (SentenceRecordingHandoff) ((e6.f_2) this.source).e, (t6.l_2) this.consumer);
                    } catch (Throwable startFailure) {
                        // If the dispatcher or the FileBackedState constructor throws, the slot is
                        // released only if it still holds this sessionId, so another capture's
                        // claim is never cleared.
                        activeSessionId.compareAndSet(sessionId, 0L);
                        throw startFailure;
                    }
                    // The session is published in both activeSession and currentSession before the
                    // recorder starts.
                    sentenceRecorder.activeSession = fileBackedState;
                    sentenceRecorder.currentSession.set(fileBackedState);
                    recorder.startRecording(file, new ResultHandler2(sentenceRecorder, fileBackedState, 1));
                    return e6.l_2.a;
                case 1:
                    ((SecureStateGuard) this.owner).verifyState();
                    AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.target;
                    // A changed generation or a stale token aborts with StorageException(0) before
                    // anything is encrypted or written.
                    if (assessmentViewModel.requestGeneration != this.generation || !((StateToken) this.source).isCurrent()) {
                        throw new StorageException(0);
                    }
                    StoredTokens storedTokens = (StoredTokens) this.consumer;
                    EncryptedLocalStore encryptedLocalStore = assessmentViewModel.localStore;
                    String accessToken = storedTokens.accessToken;
                    String refreshToken = storedTokens.refreshToken;
                    encryptedLocalStore.getClass();
                    // Both tokens are encrypted outside the locks, so the locks are held only for
                    // the write and the cache update.
                    String encryptedAccessToken = EncryptedLocalStore.encrypt(accessToken);
                    String encryptedRefreshToken = EncryptedLocalStore.encrypt(refreshToken);
                    synchronized (EncryptedLocalStore.sessionLock) {
                        // SharedPreferences commit writes synchronously and returns false on
                        // failure; in that case the cache below is not updated.
                        if (!encryptedLocalStore.sessionPrefs.edit().putString("access_token", encryptedAccessToken).putString("refresh_token", encryptedRefreshToken).commit()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // The cache is replaced only after a successful commit, nested under
                        // sessionLock. The snapshot keeps both the encrypted strings and the plain
                        // tokens.
                        synchronized (encryptedLocalStore.cacheLock) {
                            encryptedLocalStore.cachedSession = new TokenSnapshot(encryptedAccessToken, encryptedRefreshToken, new StoredTokens(accessToken, refreshToken));
                        }
                    }
                    return e6.l_2.a;
                default:
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.owner;
                    String assessmentId = (String) this.target;
                    t6.a_2 isActive = (t6.a_2) this.source;
                    BootstrapPayload expected = (BootstrapPayload) this.consumer;
                    boolean matches;
                    // All three conditions must hold: same assessment id, same generation, and
                    // still active. Otherwise the result is false with no state read.
                    if (u6.j_2.a(viewModel.activeAssessmentId(), assessmentId) && viewModel.requestGeneration == this.generation && ((Boolean) isActive.a()).booleanValue()) {
                        CurrentState state = viewModel.currentState();
                        ReadyState2 readyState = state instanceof ReadyState2 ? (ReadyState2) state : null;
                        BootstrapPayload bootstrap;
                        String currentHash;
                        // The current hash is null when the state is not a ReadyState2 or has no
                        // bootstrap. A null expected payload likewise gives a null hash, and the
                        // two nullable hashes are then passed to u6.j_2.a.
                        if (readyState != null && (bootstrap = readyState.bootstrap) != null) {
                            currentHash = bootstrap.authorizationHash;
                        } else {
                            currentHash = null;
                        }
                        matches = u6.j_2.a(currentHash, expected != null ? expected.authorizationHash : null);
                    } else {
                        matches = false;
                    }
                    return Boolean.valueOf(matches);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
