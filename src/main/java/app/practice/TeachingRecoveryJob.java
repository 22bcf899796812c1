/*
 * Runs one of several coroutine bodies chosen by classId, keeping each body's inputs in five
 * loosely typed fields whose meaning differs per variant. invoke never runs the instance it is
 * called on: it asks o for a fresh copy, passing the coroutine scope as value, and then calls
 * invokeSuspend with Unit on that copy. For variants 1 and 9, o places the scope in owner; every
 * other variant copies owner from the instance it was built from. The branches update answer
 * feedback state, sync courses through an AssessmentViewModel, store a teaching proof for a device
 * learning round, run an action with a manifest cache bound to the thread, save an encrypted tool
 * draft, start or stop recording playback, send an HTTP PATCH, and pass config jobs to the scope.
 */
package app.practice;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.config.ConfigStore;
import app.course.CourseDataKt;
import app.course2.CourseUtils;
import app.functions.MethodReference;
import app.gestures.GestureSettings;
import app.learning.LearningActionContinuation;
import app.learning2.BootstrapPayload;
import app.learning2.CacheIdentityChangedException;
import app.learning2.CacheSyncResult;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseManifestCache;
import app.learning2.DatabaseRepository;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.EncryptedLocalStore;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningApi;
import app.learning2.LearningQuestion;
import app.learning2.ManifestCache;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PreparedManifest;
import app.proofs.ProofUtils;
import app.settings.Config;
import app.work.WorkItemJob;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Suspend lambda body shared by several call sites; {@code classId} selects the variant.
 */
public final class TeachingRecoveryJob extends k6.i_2 implements Function2 {
    /**
     * Chooses the branch in invoke, o and invokeSuspend. Values 0 to 8 each have their own branch.
     * Any other value, such as the 9 set by the config constructor, takes the default branch.
     */
    public final int classId;
    /**
     * Not final, because o writes the coroutine scope here after construction for variants 1 and
     * 9. Those branches of invokeSuspend then cast it back to CoroutineScope.
     */
    public Object owner;
    public final Object subject;
    public final Object key;
    public final Object detail;
    public final Object extra;

    /**
     * Builds variant 7. The title provider goes into extra and the enabled state into detail,
     * which is the reverse of their order in the parameter list. Case 7 of o passes them back in
     * the same crossed order.
     */
    public TeachingRecoveryJob(AudioEngine audioEngine, LearningAssetLookup assetLookup, RecordingController recordingController, Function0 titleProvider, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.classId = 7;
        this.owner = audioEngine;
        this.subject = assetLookup;
        this.key = recordingController;
        this.extra = titleProvider;
        this.detail = enabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        // Reads classId once, then casts both arguments, so a caller that passes something other
        // than a CoroutineScope and a Continuation fails here with ClassCastException.
        int classId = this.classId;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (classId) {
            // Variants 0, 4, 6 and 7 discard what invokeSuspend returns and always give back Unit.
            // In case 4, a null from invokeSuspend therefore reaches the caller as Unit.
            case 0: {
                TeachingRecoveryJob job = (TeachingRecoveryJob) o(completion, scope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            // The other variants return invokeSuspend's own result, such as the sync result in
            // cases 2 and 3 or the response of sendRequest in case 8.
            case 1:
                return ((TeachingRecoveryJob) o(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TeachingRecoveryJob) o(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TeachingRecoveryJob) o(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                TeachingRecoveryJob job = (TeachingRecoveryJob) o(completion, scope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((TeachingRecoveryJob) o(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 6: {
                TeachingRecoveryJob job = (TeachingRecoveryJob) o(completion, scope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                TeachingRecoveryJob job = (TeachingRecoveryJob) o(completion, scope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((TeachingRecoveryJob) o(completion, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TeachingRecoveryJob) o(completion, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies this instance's fields into a new job of the same variant with the given completion.
     * For cases 1 and the default, value is stored in owner; invoke always passes the scope here.
     */
    @Override
    public final Continuation o(Continuation completion, Object value) {
        switch (classId) {
            case 0:
                return new TeachingRecoveryJob((LearningAnswerFeedback) owner, (LearningQuestion) subject, (String) key, (MutableState) detail, (MutableState) extra, completion, 0);
            case 1: {
                // The view model is read from subject rather than owner, because this constructor
                // keeps owner free for the scope assigned just below.
                TeachingRecoveryJob job = new TeachingRecoveryJob((AssessmentViewModel) subject, (BootstrapPayload) detail, (String) key, (Function0) extra, completion);
                job.owner = value;
                return job;
            }
            case 2:
                return new TeachingRecoveryJob((AssessmentViewModel) owner, (CachedCourseManifest) subject, (AccountPublicationGeneration) key, (List) detail, (List) extra, completion, 2);
            case 3:
                return new TeachingRecoveryJob((AssessmentViewModel) owner, (CacheSyncResult) subject, (String) key, (List) detail, (BootstrapPayload) extra, completion, 3);
            case 4:
                // Goes through the constructor that takes key second and subject third. The
                // argument order differs from the all-Object constructor, so the fields must be
                // matched by name, not by position.
                return new TeachingRecoveryJob((AssessmentViewModel) owner, (String) key, (DatabaseRepository) subject, (JSONObject) detail, (List) extra, completion, 4);
            case 5:
                return new TeachingRecoveryJob((AssessmentViewModel) owner, (Ref.ObjectRef) subject, (CachedCourseManifest) key, (LearningTarget) detail, (AccountPublicationGeneration) extra, completion, 5);
            case 6:
                return new TeachingRecoveryJob((AssessmentViewModel) owner, (String) key, (String) subject, (String) detail, (String) extra, completion, 6);
            case 7:
                return new TeachingRecoveryJob((AudioEngine) owner, (LearningAssetLookup) subject, (RecordingController) key, (Function0) extra, (MutableState) detail, completion);
            case 8:
                return new TeachingRecoveryJob((LearningApi) owner, (String) key, (String) subject, (String) detail, (JSONObject) extra, completion, 8);
            default: {
                TeachingRecoveryJob job = new TeachingRecoveryJob((ConfigStore) subject, (Config) key, (GestureSettings) detail, (WorkItem) extra, completion);
                job.owner = value;
                return job;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int classId = this.classId;
            Unit unit = Unit.INSTANCE;
            Object detail = this.detail;
            Object extra = this.extra;
            Object key = this.key;
            Object subject = this.subject;
            // Each branch passes result to CourseDataKt.throwIfFailure before doing its work.
            // Anything thrown anywhere in the switch is rethrown by the catch at the end.
            switch (classId) {
                case 0:
                    CourseDataKt.throwIfFailure(result);
                    // Nothing changes unless there is no feedback and a question exists. In that
                    // case the question goes into the detail state and the key string into the
                    // extra state.
                    if ((LearningAnswerFeedback) owner == null) {
                        LearningQuestion question = (LearningQuestion) subject;
                        if (question != null) {
                            MutableState questionState = (MutableState) detail;
                            e6.i_2 defaultValue = CourseDetailScreenKt.DefaultValue;
                            questionState.setValue(question);
                            ((MutableState) extra).setValue((String) key);
                        }
                    }
                    return unit;
                case 1: {
                    CoroutineScope scope = (CoroutineScope) owner;
                    CourseDataKt.throwIfFailure(result);
                    // Six jobs are handed to e7.b0_2.u with the same scope: one
                    // androidx.lifecycle.e0_2 with code 18, then AssessmentRefreshJob variants 0
                    // to 4. Only the result for variant 4 is returned.
                    e7.b0_2.u(scope, null, null,
                            new androidx.lifecycle.e0_2((AssessmentViewModel) subject, (BootstrapPayload) detail, (String) key, (Function0) extra, null, 18), 3);
                    AssessmentViewModel viewModel = (AssessmentViewModel) subject;
                    String accountId = (String) key;
                    Function0 onChanged = (Function0) extra;
                    e7.b0_2.u(scope, null, null, new AssessmentRefreshJob(viewModel, accountId, onChanged, null, 0), 3);
                    e7.b0_2.u(scope, null, null, new AssessmentRefreshJob(viewModel, accountId, onChanged, null, 1), 3);
                    e7.b0_2.u(scope, null, null, new AssessmentRefreshJob(viewModel, accountId, onChanged, null, 2), 3);
                    e7.b0_2.u(scope, null, null, new AssessmentRefreshJob(viewModel, accountId, onChanged, null, 3), 3);
                    return e7.b0_2.u(scope, null, null, new AssessmentRefreshJob(viewModel, accountId, onChanged, null, 4), 3);
                }
                case 2:
                    CourseDataKt.throwIfFailure(result);
                    // Syncs one manifest wrapped in a single-element list, using the account id
                    // taken from the generation. The sync result is passed through f6.m_2.W0
                    // before it is returned.
                    return f6.m_2.W0(((AssessmentViewModel) owner).syncCourses(CourseUtils.singletonListOf((CachedCourseManifest) subject), ((AccountPublicationGeneration) key).accountId, (List) detail, (List) extra));
                case 3:
                    CourseDataKt.throwIfFailure(result);
                    // Unlike case 2, this syncs every manifest in the cache sync result and takes
                    // the course list from the bootstrap payload.
                    return ((AssessmentViewModel) owner).syncCourses(((CacheSyncResult) subject).manifests, (String) key, (List) detail, ((BootstrapPayload) extra).courses);
                case 4: {
                    CourseDataKt.throwIfFailure(result);
                    AssessmentViewModel viewModel = (AssessmentViewModel) owner;
                    OfflineCourseDatabase database = viewModel.database;
                    String accountId = (String) key;
                    DeviceLearningRoundRecord round = ((DatabaseRepository) subject).store;
                    JSONObject body = (JSONObject) detail;
                    Iterable candidates = (List) extra;
                    long now = AssessmentViewModel.nowMillis(viewModel);
                    String declarationSha256 = round.declarationSha256;
                    String roundId = round.roundId;
                    // The round must belong to the calling account. If not, nothing is
                    // acknowledged or written, androidx.lifecycle.t0_2.o gets "Failed
                    // requirement." and the branch returns null.
                    if (accountId.equals(round.accountId)) {
                        database.acknowledgeRound(round, body);
                        ArrayList receipts = ProofUtils.verifyRoundReceipts(round, body);
                        // Every verified receipt must map to exactly one candidate. If any receipt
                        // fails, the loop stops and the receipts after it are not reconciled,
                        // although those before it already were.
                        for (Object item : receipts) {
                            JSONObject receipt = (JSONObject) item;
                            // Exactly one candidate manifest must match the receipt's course id
                            CachedCourseManifest match = null;
                            boolean found = false;
                            for (Object candidate : candidates) {
                                CachedCourseManifest manifest = (CachedCourseManifest) candidate;
                                // getString throws JSONException when a receipt has no course_id,
                                // and that exception leaves the method through the catch.
                                if (!Intrinsics.areEqual(manifest.courseId, receipt.getString("course_id"))) {
                                    continue;
                                }
                                // A second manifest with the same course id clears match and stops
                                // the search. For example, with candidates A(c1), B(c2), C(c1) and
                                // a receipt for c1, A is found first and C then clears it, so
                                // match is null. Zero matches also leave match null.
                                if (found) {
                                    match = null;
                                    break;
                                }
                                found = true;
                                match = manifest;
                            }
                            if (match == null) {
                                androidx.lifecycle.t0_2.u();
                                return null;
                            }
                            database.reconcileCourse(now, body, match, round);
                        }
                        // The JSON body is encoded as UTF-8 once. The same bytes are written by
                        // ManifestCache and hashed for payload_sha256, so the stored hash
                        // describes exactly the bytes that were written.
                        String payload = body.toString();
                        byte[] bytes = payload.getBytes(Charsets.UTF_8);
                        // The manifest is written before the transaction opens, so a rollback
                        // further down does not remove it.
                        PreparedManifest preparedManifest = new ManifestCache(database.courseDirectory(accountId)).writeManifest("device-round:" + roundId, "teaching-recovery-v1", bytes);
                        SQLiteDatabase writableDatabase = database.getWritableDatabase();
                        writableDatabase.beginTransaction();
                        try {
                            // The round is read again inside the transaction. A missing row raises
                            // CacheIdentityChangedException.
                            DeviceLearningRoundRecord storedRound = app.sync2.CourseSyncKt.loadRound(database, accountId, roundId);
                            if (storedRound == null) {
                                throw new CacheIdentityChangedException();
                            }
                            // The stored declaration hash, cursor and acknowledged cursor must
                            // still equal the values in round as it was read at the start of this
                            // branch. Any difference aborts the transaction before the proof row
                            // is written.
                            if (!Intrinsics.areEqual(storedRound.declarationSha256, declarationSha256) || storedRound.cursor != round.cursor || storedRound.acknowledgedCursor != round.acknowledgedCursor) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("account_id", accountId);
                            contentValues.put("round_id", roundId);
                            contentValues.put("declaration_sha256", declarationSha256);
                            contentValues.put("payload_marker", preparedManifest.marker);
                            contentValues.put("payload_sha256", GuidanceCache.sha256Hex(bytes));
                            // An existing proof row with the same unique key is replaced. A return of -1 means
                            // nothing was written.
                            if (writableDatabase.insertWithOnConflict("device_round_teaching_proofs", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Marks the transaction successful only after the insert succeeds. An
                            // exception on any earlier step skips this call, so endTransaction
                            // rolls back the work.
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                        return unit;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                case 5: {
                    CourseDataKt.throwIfFailure(result);
                    AssessmentViewModel viewModel = (AssessmentViewModel) owner;
                    OfflineCourseDatabase database = viewModel.database;
                    CourseManifestCache courseManifestCache = (CourseManifestCache) ((Ref.ObjectRef) subject).element;
                    CachedCourseManifest cachedCourseManifest = (CachedCourseManifest) key;
                    LearningTarget learningTarget = (LearningTarget) detail;
                    AccountPublicationGeneration generation = (AccountPublicationGeneration) extra;
                    // The action is built from the manifest, the target, the view model and the
                    // generation. Its result becomes this branch's return value.
                    Function0 action = new LearningActionContinuation(cachedCourseManifest, learningTarget, viewModel, generation, 18);
                    // Bind the cache to this thread while the action runs, then restore the previous binding
                    ThreadLocal transactionState = database.transactionState;
                    // Keeps the binding that was on the thread before, which may be null, so that
                    // nested use is restored correctly afterwards.
                    CourseManifestCache previousCache = (CourseManifestCache) transactionState.get();
                    transactionState.set(courseManifestCache);
                    try {
                        return action.invoke();
                    } finally {
                        // If nothing was bound before, the entry is removed instead of being set
                        // to null, which leaves the thread-local as it was found.
                        if (previousCache == null) {
                            transactionState.remove();
                        } else {
                            transactionState.set(previousCache);
                        }
                    }
                }
                case 6: {
                    CourseDataKt.throwIfFailure(result);
                    EncryptedLocalStore localStore = ((AssessmentViewModel) owner).localStore;
                    String accountId = (String) key;
                    // The draft scope joins subject and detail directly, with no separator, and is
                    // hashed with the account id under the "tool-draft" prefix to form the
                    // preference key.
                    String draftScope = (String) subject + (String) detail;
                    // Parses the draft before anything is written. Malformed JSON throws
                    // JSONException and leaves the stored draft as it was.
                    JSONObject toolDraft = new JSONObject((String) extra);
                    String cacheKey = CourseDataKt.hashCacheKey("tool-draft", accountId, draftScope, null);
                    SharedPreferences sharedPreferences = localStore.learningPrefs;
                    // The value currently stored under the key is read and passed to
                    // logDecryptFailure before it is overwritten.
                    EncryptedLocalStore.logDecryptFailure(sharedPreferences.getString(cacheKey, null));
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    String serialized = toolDraft.toString();
                    // commit writes synchronously and returns false on failure. In that case
                    // androidx.lifecycle.t0_2.t gets "Check failed." and the branch returns null
                    // instead of Unit.
                    if (!editor.putString(cacheKey, EncryptedLocalStore.encrypt(serialized)).commit()) {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        unit = null;
                    }
                    return unit;
                }
                case 7: {
                    RecordingController recordingController = (RecordingController) key;
                    AudioEngine audioEngine = (AudioEngine) owner;
                    CourseDataKt.throwIfFailure(result);
                    State enabledState = (MutableState) detail;
                    int stability = RecordingDefaults.stability;
                    // Playback continues only if all of these hold: enabled, engine running,
                    // engine not complete, engine not busy, and assets not loading. If any one
                    // fails, the recording is cancelled and cleared instead.
                    if ((Boolean) enabledState.getValue() && audioEngine.status().running && !audioEngine.status().isComplete && !audioEngine.isBusy() && !((LearningAssetLookup) subject).loading) {
                        String title = (String) ((Function0) extra).invoke();
                        recordingController.startSync();
                        // After startSync, the demonstration plays again only when the recorded
                        // sentence key no longer matches the current key, or when the phase is
                        // Required.
                        if (!Intrinsics.areEqual(recordingController.getRecordState().sentenceKey, recordingController.buildKey()) || recordingController.getRecordState().phase == ResourceState.Required) {
                            recordingController.playDemonstration(title);
                        }
                    } else {
                        recordingController.cancelAndClear();
                    }
                    return unit;
                }
                case 8: {
                    CourseDataKt.throwIfFailure(result);
                    // Builds an authenticated PATCH to the API path held in key. The bearer token
                    // comes from subject and the idempotency key from detail.
                    Request.Builder requestBuilder = new Request.Builder();
                    LearningApi learningApi = (LearningApi) owner;
                    requestBuilder.url(learningApi.buildApiUrl((String) key));
                    requestBuilder.header("Accept", "application/json");
                    requestBuilder.header("Authorization", "Bearer " + (String) subject);
                    requestBuilder.header("Idempotency-Key", (String) detail);
                    RequestBody.Companion companion = RequestBody.Companion;
                    String json = ((JSONObject) extra).toString();
                    // The body is the JSON from extra, encoded with the API's JSON media type.
                    requestBuilder.method("PATCH", n7.b_2.c(json, learningApi.jsonMediaType));
                    Map capabilityHeaders = CourseUtils.capabilityHeadersLegacy();
                    // Binds Request.Builder.header as a two-argument function so each capability
                    // header entry is applied to this builder.
                    MethodReference headerSetter = new MethodReference(2, requestBuilder, Request.Builder.class, "header",
                            "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 3);
                    // header replaces any value already set under the same name, so a capability
                    // header called Accept, for example, would override the one set above.
                    capabilityHeaders.forEach(new BiConsumerAdapter(8, headerSetter));
                    return learningApi.sendRequest(requestBuilder.build(), learningApi.client);
                }
                default: {
                    CourseDataKt.throwIfFailure(result);
                    // The scope comes from owner, which o filled in. A config sync job with code
                    // 22 and a work item job with code 7 are passed to e7.b0_2.u, and the second
                    // call's result is returned.
                    CoroutineScope scope = (CoroutineScope) owner;
                    ConfigStore configStore = (ConfigStore) subject;
                    e7.b0_2.u(scope, null, null, new ConfigSyncJob(configStore, (Config) key, (GestureSettings) detail, null, 22), 3);
                    return e7.b0_2.u(scope, null, null, new WorkItemJob(configStore, (WorkItem) extra, null, 7), 3);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it only lets the compiler
            // accept this as the end of the method, while the original throwable, checked or not,
            // propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes key before subject, and types subject as Serializable. Case 4 of o, which passes a
     * DatabaseRepository, and cases 6 and 8, which pass strings, go through this overload.
     */
    public TeachingRecoveryJob(Object owner, String key, Serializable subject, Object detail, Object extra, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.owner = owner;
        this.key = key;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Leaves owner null. o assigns the coroutine scope right after calling this constructor, and
     * case 1 of invokeSuspend depends on that.
     */
    public TeachingRecoveryJob(AssessmentViewModel viewModel, BootstrapPayload bootstrapPayload, String accountId, Function0 onChanged, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.subject = viewModel;
        this.detail = bootstrapPayload;
        this.key = accountId;
        this.extra = onChanged;
    }

    /**
     * The general constructor used by the remaining variants. Fields are assigned in the order
     * owner, subject, key, detail, extra.
     */
    public TeachingRecoveryJob(Object owner, Object subject, Object key, Object detail, Object extra, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.owner = owner;
        this.subject = subject;
        this.key = key;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Always sets classId 9, which takes the default branch everywhere. As with variant 1, owner
     * stays null until o stores the scope.
     */
    public TeachingRecoveryJob(ConfigStore configStore, Config config, GestureSettings gestureSettings, WorkItem workItem, Continuation continuation) {
        super(2, continuation);
        this.classId = 9;
        this.subject = configStore;
        this.key = config;
        this.detail = gestureSettings;
        this.extra = workItem;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable is thrown as it is, with
        // no wrapping.
        throw (T) thrown;
    }
}
