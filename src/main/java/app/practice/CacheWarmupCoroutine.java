/*
 * Builds an AudioEngine for one sentence-practice session, but only while the captured access
 * record still allows it. The constructor stores the access record, identity, recovery sentences,
 * listener, view model, requester, session key and two timestamps. f casts its arguments, o copies
 * every captured value into a new instance bound to the given continuation, and r does the work. r
 * hands the same key, identity, view model and timestamps to each helper it builds
 * (JsonRequestHandler, two PendingSyncLambda objects, SessionRequest), so all of them describe the
 * same session.
 */
package app.practice;

import java.util.ArrayList;

public final class CacheWarmupCoroutine extends k6.i_2 implements t6.p_2 {
    public final SentencePracticeInitialAccess access;
    public final SentencePracticeIdentity identity;
    public final SentencePracticeRecoverySource recoverySource;
    public final SessionListener cacheSink;
    public final AssessmentViewModel viewModel;
    public final RemoteRequester2 requester;
    public final String sessionKey;
    /**
     * Passed to every helper as the first long, and the only timestamp placed inside
     * AccountPublicationGeneration.
     */
    public final long firstTimestamp;
    /**
     * Passed as the second long, and given to SessionRequest directly next to the
     * AccountPublicationGeneration.
     */
    public final long secondTimestamp;

    public CacheWarmupCoroutine(SentencePracticeInitialAccess sentencePracticeInitialAccess, SentencePracticeIdentity sentencePracticeIdentity, SentencePracticeRecoverySource sentencePracticeRecoverySource, SessionListener cacheSink, AssessmentViewModel assessmentViewModel, RemoteRequester2 remoteRequester2, String str, long j, long j2, i6.c_2 continuation) {
        super(2, continuation);
        this.access = sentencePracticeInitialAccess;
        this.identity = sentencePracticeIdentity;
        this.recoverySource = sentencePracticeRecoverySource;
        this.cacheSink = cacheSink;
        this.viewModel = assessmentViewModel;
        this.requester = remoteRequester2;
        this.sessionKey = str;
        this.firstTimestamp = j;
        this.secondTimestamp = j2;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        e7.y_2 coroutineScope = (e7.y_2) scope;
        // Makes a fresh copy through o bound to the completion and runs it at once with e6.l_2.a
        // as the incoming result.
        return ((CacheWarmupCoroutine) o((i6.c_2) completion, coroutineScope)).r(e6.l_2.a);
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object value) {
        // The scope value is not kept, and all nine captured fields carry over unchanged.
        return new CacheWarmupCoroutine(this.access, this.identity, this.recoverySource, this.cacheSink, this.viewModel, this.requester, this.sessionKey, this.firstTimestamp, this.secondTimestamp, continuation);
    }

    @Override
    public final Object r(Object obj) {
        a.a_2.T(obj);
        SentencePracticeInitialAccess sentencePracticeInitialAccess = this.access;
        // stillCurrent runs only when permittedAtAdmission is true, and only at this moment, so its answer
        // reflects the time the coroutine runs.
        if (sentencePracticeInitialAccess.permittedAtAdmission && (Boolean) sentencePracticeInitialAccess.stillCurrent.invoke()) {
            Object companion = AudioEngine.Companion;
            // The recovered sentences reach the engine as its response list, the same list object
            // the recovery source holds.
            ArrayList responses = this.recoverySource.sentences;
            AssessmentViewModel assessmentViewModel = this.viewModel;
            // The device id is read from the local store when the coroutine runs, not when it was
            // created.
            String deviceId = assessmentViewModel.localStore.getDeviceId();
            long j = this.firstTimestamp;
            long j2 = this.secondTimestamp;
            String sessionKey = this.sessionKey;
            SentencePracticeIdentity sentencePracticeIdentity = this.identity;
            JsonRequestHandler jsonRequestHandler = new JsonRequestHandler(j, j2, sessionKey, assessmentViewModel, sentencePracticeIdentity);
            ElapsedRealtimeReference elapsedRealtimeReference = ElapsedRealtimeReference.INSTANCE;
            TimeMillisSupplier timeMillisSupplier = TimeMillisSupplier.TIME_MILLIS;
            // Refers to the view model's currentBootCount method by name and by the signature
            // string currentBootCount()Ljava/lang/Integer;, with the view model as the receiver.
            DispatchAction dispatchAction = new DispatchAction(0, assessmentViewModel, AssessmentViewModel.class, "currentBootCount", "currentBootCount()Ljava/lang/Integer;", 0, 0, 8);
            // Both PendingSyncLambda objects get identical session arguments and differ only in
            // the last argument, 1 here and 2 on the next line.
            PendingSyncLambda pendingSyncLambda = new PendingSyncLambda(sentencePracticeIdentity, sessionKey, assessmentViewModel, j, j2, 1);
            PendingSyncLambda pendingSyncLambda2 = new PendingSyncLambda(sentencePracticeIdentity, sessionKey, assessmentViewModel, j, j2, 2);
            // The access record goes to the engine as well, so the engine receives the same object
            // that just passed the admission check.
            return new AudioEngine(sentencePracticeIdentity, responses, this.cacheSink, deviceId, jsonRequestHandler, elapsedRealtimeReference, timeMillisSupplier, dispatchAction, pendingSyncLambda, pendingSyncLambda2, new SessionRequest(j2, new AccountPublicationGeneration(sessionKey, sentencePracticeIdentity.authorizationId, sentencePracticeIdentity.publicationId, j, null, null, sentencePracticeIdentity.sourceSha256), assessmentViewModel), null, sentencePracticeInitialAccess, this.requester, 12288);
        }
        // Reached when the session was not permitted at admission or stillCurrent returned false.
        // In that case no engine is built and r returns null.
        androidx.lifecycle.t0_2.t("Check failed.");
        return null;
    }
}
