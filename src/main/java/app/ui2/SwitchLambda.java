/*
 * Bundles twenty-two unrelated callback bodies behind one Callback2: cases 0 through 20 plus a
 * default. Each instance captures up to four values and a tag, and invoke switches on that tag.
 * The bodies cover layout binding, animation and scroll frame stepping, recording and sentence
 * drafts, lazy list and effect setup, JSON binding encoding, offline course rounds read from
 * cursors, and vocabulary session merging. The captured values sit in untyped fields that each
 * case casts back, so a caller must pass them in exactly the order the matching case reads them.
 * Case 15 builds a tag-16 instance through the dedicated constructor and runs it over a cursor,
 * and any throwable raised by a body is rethrown unchecked.
 */
package app.ui2;

import android.database.Cursor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broad.BroadOption;
import app.broad.BroadPublicCard;
import app.broad.ClockReading;
import app.broad.ClockStop;
import app.broad.TrialStore;
import app.broad.TrialView;
import app.broad.VocabularySession;

import app.exam.ComposableLambda;
import app.exam.TextLayoutState;

import app.learning.AnimateKt;
import app.learning.Animatable;
import app.learning.AnimatedItem;
import app.learning.AnimationFrame;
import app.learning.AnimationState;
import app.learning.AnimationTarget;

import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentQuestion;
import app.learning2.AudioRequest;
import app.learning2.AudioTrack;
import app.learning2.CachedChapter;
import app.learning2.CachedWord;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseCacheSession;
import app.learning2.DeviceInitialLearningStatus;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.DeviceMemoryProjection;
import app.learning2.AudioResolver;
import app.learning2.OfflineCourseDatabase;
import app.learning2.SyncRepository;
import app.learning2.DeviceStudentReadAnswer;
import app.learning2.RoundValidator;
import app.learning2.StudentAssessment;

import app.screen.ScreenLambda;

import app.practice.AssessmentSentenceSubmission;
import app.practice.AssessmentInteractionGeneration;
import app.practice.BusyOwner;
import app.practice.AssessmentKeys;
import app.practice.ActiveQuestion;
import app.practice.AssessmentViewModel;
import app.practice.DispatchTask;
import app.practice.SentenceSubmissionStore;
import app.practice.Failed;
import app.practice.EffectDisposer;
import app.practice.ListItemLookup;
import app.practice.ResourceKind;
import app.practice.Provider;
import app.practice.StreamPipeline;
import app.practice.PermissionFlags;
import app.practice.PracticeUtils;
import app.practice.CompletedAssessmentRecording;
import app.practice.StudyViewModel;
import app.practice.SubmissionPhase;
import app.practice.SettingsPanelContent;
import app.practice.MissingState;
import app.practice.LazyItemContent;
import app.practice.IdPropertyRef;

import kotlinx.coroutines.CoroutineScope;

import app.ui.support.ScrollLogic;
import app.ui.support.ScrollScope;
import app.ui.support.Threshold;

import app.course2.CourseUtils;
import app.learning2.StudentUser;

import collections.CollectionUtils;
import collections.CollectionUtils;



import kotlin.Unit;

import effects.EffectScope;

import functions.Callback;
import functions.Callback2;
import functions.FourArgFunction;
import functions.TriFunction;

import gestures.GestureCallback;

import closeables.Closeables;

import layout.LayoutBinding;
import layout.LayoutConfig;
import layout.LayoutScope;
import layout.NodeCoroutineHandler;
import layout.TextState;

import lazylist.LazyListScope;




import projection.MemoryProjector;




import util.Equality;
import refs.FloatHolder;
import refs.Holder;
import refs.PlayerFlag;


import state.Listener;
import state.MutableState;
import state.State;
import state.StateRef;

import a2.Strings;

import text.StringUtils;

import vectors.Slots;

/**
 * Shared callback for several captured lambdas; {@link #tag} selects which body runs.
 */
public final class SwitchLambda implements Callback2 {
    /**
     * Selects the body that invoke runs; the values 0 to 20 each have their own case, and any
     * other value runs the default vocabulary-session body.
     */
    public final int tag;
    /**
     * Captured values whose runtime types depend on tag; each case casts them back, so values
     * passed in the wrong order fail with ClassCastException at the first cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Cursor reader (tag 16) that collects the word ids of matching chapters; the database is not kept.
    public SwitchLambda(CourseCacheSession session, CachedCourseManifest authorization, OfflineCourseDatabase database,
            String ownerId, LinkedHashSet wordIds) {
        // The authorization goes into first and the session into second, the reverse of the
        // parameter list, because case 16 casts them in that order; case 15 reads its own fields
        // the other way round.
        tag = 16;
        this.first = authorization;
        this.second = session;
        this.third = ownerId;
        // Only the reference to the set is stored, so ids that case 16 adds are visible to whoever
        // passed the set in.
        fourth = wordIds;
    }

    /**
     * Runs the body selected by tag on a single argument whose type also depends on the tag, such
     * as a Listener, frame, frame time, store, scope, cursor or database; the result is Unit, a
     * domain object or null.
     */
    @Override
    public final Object invoke(Object argument) {
        // All bodies run inside one try, so checked exceptions from file and JSON calls can leave
        // through sneakyThrow without invoke declaring them.
        try {
            switch (this.tag) {
                case 0:
                    {
                        ContentState content = (ContentState) this.first;
                        LayoutScope scope = (LayoutScope) this.second;
                        TextState text = (TextState) this.third;
                        LayoutConfig config = (LayoutConfig) fourth;
                        Listener listener = (Listener) argument;
                        // Nothing is bound until the content reports it is loaded; a fresh
                        // LayoutResult is returned either way.
                        if (content.isLoaded()) {
                            SyncRepository hub = content.hub;
                            StudentSnapshot snapshot = content.snapshot;
                            StudentSnapshot fallback = content.fallback;
                            // The holder starts with 0 and is handed to the callback before the
                            // binding exists; it only holds the binding after the assignment at
                            // the end of this block.
                            Holder holder = new Holder(0);
                            ContentCallback callback = new ContentCallback(3, hub, snapshot, holder, false);
                            NodeCoroutineHandler handler = scope.nodeHandler;
                            handler.bind(text, config, callback, fallback);
                            LayoutBinding binding = new LayoutBinding(scope, handler);
                            // The new binding is recorded in three places: the scope's binding
                            // state, the holder shared with the callback, and the content itself.
                            scope.binding.set(binding);
                            holder.value = binding;
                            content.binding = binding;
                        }
                        return new LayoutResult();
                    }
                case 1:
                    {
                        Animatable animatable = (Animatable) this.first;
                        AnimationTarget target = (AnimationTarget) this.second;
                        Callback2 onUpdate = (Callback2) this.third;
                        PlayerFlag clamped = (PlayerFlag) fourth;
                        AnimationFrame frame = (AnimationFrame) argument;
                        // Frame values are copied into the animatable's state first, so the
                        // clamping below works on the newest value.
                        AnimateKt.updateState(frame, animatable.state);
                        StateRef value = frame.value;
                        // Example: if clampToBounds returns 100 for a frame value of 120, the two
                        // differ, so both states take 100, onUpdate is told, the frame is stopped
                        // and the clamped flag is set; a value already in range only notifies
                        // onUpdate.
                        Object bounded = Animatable.clampToBounds(animatable, value.getValue());
                        if (!Equality.areEqual(bounded, value.getValue())) {
                            animatable.state.value.setValue(bounded);
                            target.value.setValue(bounded);
                            if (onUpdate != null) {
                                onUpdate.invoke(animatable);
                            }
                            // Stopping marks the frame as not running before its onStop is called,
                            // and the clamped flag records that this frame ended at a bound.
                            frame.running.setValue(Boolean.FALSE);
                            frame.onStop.invoke();
                            clamped.value = true;
                        } else if (onUpdate != null) {
                            onUpdate.invoke(animatable);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        State overrideState = (MutableState) this.first;
                        AnimationState animation = (AnimationState) this.second;
                        FloatHolder scale = (FloatHolder) this.third;
                        CoroutineScope coroutineScope = (CoroutineScope) fourth;
                        long frameTime = (Long) argument;
                        // When the override state holds a State, its number replaces the frame
                        // time as the clock for play time, while a restart below still records the
                        // real frame time as startTime.
                        State override = (State) overrideState.getValue();
                        long time = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                        long startTime = animation.startTime;
                        Slots items = animation.items;
                        // Long.MIN_VALUE marks an animation that has not started yet; a change in
                        // the duration scale of the coroutine context also restarts it, and every
                        // item is flagged so that its own offset is rebased on the next step.
                        if (startTime == Long.MIN_VALUE
                                || scale.value != AnimateKt.durationScale(coroutineScope.getCoroutineContext())) {
                            animation.startTime = frameTime;
                            Object[] content = items.content;
                            int size = items.size;
                            for (int i = 0; i < size; i++) {
                                ((AnimatedItem) content[i]).needsReset = true;
                            }
                            scale.value = AnimateKt.durationScale(coroutineScope.getCoroutineContext());
                        }
                        float durationScale = scale.value;
                        // A zero scale means no time passes: each item jumps straight to its
                        // target value and stays flagged for reset, and running is not updated on
                        // this path.
                        if (durationScale == 0.0F) {
                            Object[] content = items.content;
                            int size = items.size;
                            for (int i = 0; i < size; i++) {
                                AnimatedItem item = (AnimatedItem) content[i];
                                Object targetValue = item.animation.targetValue;
                                item.value.setValue(targetValue);
                                item.needsReset = true;
                            }
                        } else {
                            // Example: a time of 1000, a startTime of 600 and a scale of 2 give
                            // playTime (1000 - 600) / 2 = 200.
                            long playTime = (long) ((time - animation.startTime) / durationScale);
                            Object[] content = items.content;
                            int size = items.size;
                            boolean allFinished = true;
                            for (int i = 0; i < size; i++) {
                                AnimatedItem item = (AnimatedItem) content[i];
                                if (!item.finished) {
                                    item.owner.playing.setValue(Boolean.FALSE);
                                    // An item flagged for reset takes the current play time as its
                                    // offset, so its elapsed time starts at 0 from this frame.
                                    if (item.needsReset) {
                                        item.needsReset = false;
                                        item.startOffset = playTime;
                                    }
                                    long elapsed = playTime - item.startOffset;
                                    Object current = item.animation.valueAt(elapsed);
                                    item.value.setValue(current);
                                    // finished is sticky: once it is set, later frames skip the
                                    // item and its value stays at the last one computed.
                                    item.finished = item.animation.isFinishedAt(elapsed);
                                }
                                if (!item.finished) {
                                    allFinished = false;
                                }
                            }
                            // running stays true while any item is unfinished; an empty item list
                            // sets it to false.
                            animation.running.setValue(!allFinished);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CompletedAssessmentRecording result = (CompletedAssessmentRecording) this.first;
                        File expectedFile = (File) this.second;
                        StudyViewModel session = (StudyViewModel) this.third;
                        AssessmentSentenceSubmission draft = (AssessmentSentenceSubmission) fourth;
                        SentenceSubmissionStore store = (SentenceSubmissionStore) argument;
                        // The getClass call only forces a NullPointerException for a null store
                        // before any work starts; the other bare getClass calls in this method do
                        // the same for their values.
                        store.getClass();
                        // The recording result must be for the file this callback was created
                        // with; any other file goes to the message at the end of this case and the
                        // body returns null.
                        if (Equality.areEqual(result.file, expectedFile)) {
                            AssessmentSentenceSubmission completed = session.completedDraft;
                            // A completed draft that the session already holds is reused, so the
                            // checks, the sync and the hashing run only the first time.
                            if (completed == null) {
                                long durationMs = result.durationMillis;
                                long currentTimeMillis = System.currentTimeMillis();
                                draft.getClass();
                                // Note the local names: itemId holds draft.questionId and
                                // questionId holds draft.attemptId; they go to metaFile, answerKey
                                // and deriveAssessmentId in session, question, item order.
                                String itemId = draft.questionId;
                                String questionId = draft.attemptId;
                                String sessionId = draft.accountId;
                                // Checks run in this order: the phase must be RECORDING, then the
                                // stored metadata candidate, the duration, the file's presence and
                                // its size; each failure hands a message to t0_2.o and the body
                                // returns null.
                                if (draft.phase != SubmissionPhase.RECORDING) {
                                    androidx.lifecycle.t0_2.o("Recording is not active");
                                    return null;
                                }
                                // The metadata file is read again from disk, so a candidate
                                // replaced after this draft was captured is rejected.
                                if (!Equality.areEqual(
                                        store.decodeMetadata(store.readBytes(store.metaFile(sessionId, questionId, itemId))).candidateId,
                                        draft.candidateId)) {
                                    androidx.lifecycle.t0_2.o("Recording candidate was replaced");
                                    return null;
                                }
                                // Accepted durations run from 250 to 60000 ms inclusive: 249 or
                                // 60001 fails, while 250 and 60000 pass.
                                if (250L > durationMs || durationMs >= 60001L) {
                                    androidx.lifecycle.t0_2.o("Recording duration is outside the accepted range");
                                    return null;
                                }
                                File file = store.recordingFile(draft);
                                // A symbolic link at the recording path is rejected just like a
                                // missing file.
                                if (!file.isFile() || Files.isSymbolicLink(file.toPath())) {
                                    androidx.lifecycle.t0_2.o("Recording candidate is missing");
                                    return null;
                                }
                                long length = file.length();
                                // Accepted sizes run from 1 byte up to 10485761 - 1 = 10485760
                                // bytes (10 MiB), so an empty file fails.
                                if (1L > length || length >= 10485761L) {
                                    androidx.lifecycle.t0_2.o("Recording size is outside the accepted range");
                                    return null;
                                }
                                // Append mode leaves the bytes untouched; the stream is opened
                                // only to sync its descriptor, so the recording is on disk before
                                // it is hashed.
                                FileOutputStream stream = new FileOutputStream(file, true);
                                try {
                                    stream.getFD().sync();
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        Closeables.closeFinally(stream, error);
                                    }
                                }
                                stream.close();
                                String sha256 = PracticeUtils.sha256OfFile(file);
                                SubmissionPhase readyState = SubmissionPhase.READY_LOCAL;
                                String localKey = AssessmentKeys.answerKey(sessionId, questionId, itemId, sha256);
                                // The hash is checked against the lowercase hex pattern only after
                                // answerKey has already been built from it; a mismatch returns
                                // null before anything is saved.
                                if (!AssessmentKeys.SHA256_HEX_PATTERN.matches(sha256)) {
                                    androidx.lifecycle.t0_2.o("Recording SHA-256 must be lowercase hexadecimal");
                                    return null;
                                }
                                // The ready draft is a copy of the original with READY_LOCAL, the
                                // local key, an upload assessment id derived from the same four
                                // parts, the hash, the size, the duration and the current time; it
                                // is saved before the session caches it.
                                completed = AssessmentSentenceSubmission.copy(draft, readyState, localKey,
                                        AssessmentKeys.deriveAssessmentId("upload", sessionId, questionId, itemId, sha256),
                                        sha256, length, durationMs, null, null, null, currentTimeMillis, 1512191);
                                store.save(completed);
                                session.completedDraft = completed;
                            }
                            // This runs for both new and reused drafts: the session's audio URI
                            // points at the stored file, and the candidate key is dropped from
                            // StreamPipeline.activeKeys.
                            session.audioUri = store.recordingFile(completed).toURI().toString();
                            session.repository.getClass();
                            draft.getClass();
                            StreamPipeline.activeKeys.remove(draft.candidateId);
                            return Unit.INSTANCE;
                        }
                        // Reached only when the result's file differs from the expected file; the
                        // message is passed to t0_2.t and the body returns null.
                        androidx.lifecycle.t0_2.t("\u5f55\u97f3\u6587\u4ef6\u4e0d\u5c5e\u4e8e\u539f\u9898\u3002");
                        return null;
                    }
                case 4:
                    {
                        File currentFile = (File) this.first;
                        File originalFile = (File) this.second;
                        StudyViewModel session = (StudyViewModel) this.third;
                        AssessmentSentenceSubmission draft = (AssessmentSentenceSubmission) fourth;
                        SentenceSubmissionStore store = (SentenceSubmissionStore) argument;
                        // Cancelling is allowed only for the file captured at creation; any other
                        // file sends Check failed and returns null.
                        if (Equality.areEqual(currentFile, originalFile)) {
                            // A stopped session whose file still exists is not cancelled; its
                            // message goes to t0_2.t and the body returns null.
                            if (session.stopped.get() && currentFile.exists()) {
                                androidx.lifecycle.t0_2.t("\u5df2\u505c\u6b62\u7684\u539f\u5f55\u97f3\u7b49\u5f85\u8d44\u6e90\u91cd\u8bd5\uff0c\u4e0d\u80fd\u4f5c\u4e3a\u53d6\u6d88\u8349\u7a3f\u5220\u9664\u3002");
                            } else {
                                // Success requires isSafeToReplace for the draft; the candidate
                                // key is then removed from the active set and Unit is returned,
                                // otherwise another message is sent and null is returned.
                                if (store.isSafeToReplace(draft)) {
                                    session.repository.getClass();
                                    StreamPipeline.activeKeys.remove(draft.candidateId);
                                    return Unit.INSTANCE;
                                }
                                androidx.lifecycle.t0_2.t("\u539f\u5f55\u97f3\u6e05\u7406\u5c1a\u672a\u5b8c\u6210\u3002");
                            }
                        } else {
                            androidx.lifecycle.t0_2.t("Check failed.");
                        }
                        return null;
                    }
                case 5:
                    {
                        ArrayList rows = (ArrayList) this.first;
                        String selectedId = (String) this.second;
                        Callback2 onSelect = (Callback2) this.third;
                        List extra = (List) fourth;
                        LazyListScope scope = (LazyListScope) argument;
                        scope.getClass();
                        IdPropertyRef defaults = IdPropertyRef.INSTANCE;
                        // Each row becomes one lazy item: ListItemLookup tag 6 supplies the keys,
                        // tag 7 supplies the content types, and the row content sees the selected
                        // id, the selection callback and the extra list.
                        int size = rows.size();
                        ListItemLookup keyLambda = new ListItemLookup(6, rows);
                        ListItemLookup typeLambda = new ListItemLookup(rows, 7, false);
                        LazyItemContent rowContent = new LazyItemContent(rows, selectedId, onSelect, extra);
                        scope.items(size, keyLambda, typeLambda, new ComposableLambda(802480018, true, rowContent));
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        StudentUser attempt = (StudentUser) this.first;
                        Clock clock = (Clock) this.second;
                        MutableState clockText = (MutableState) this.third;
                        MutableState started = (MutableState) fourth;
                        EffectScope scope = (EffectScope) argument;
                        scope.getClass();
                        // The expiry text is computed once, when the effect runs, from the given
                        // clock; started then becomes true, and the returned EffectDisposer
                        // receives the scope and the started state.
                        clockText.setValue(CourseUtils.describeAccountExpiry(attempt, clock));
                        started.setValue(Boolean.TRUE);
                        return new EffectDisposer(scope, started, 2);
                    }
                case 7:
                    {
                        Provider mode = (Provider) this.first;
                        ResourceKind header = (ResourceKind) this.second;
                        Callback onBack = (Callback) this.third;
                        Callback onAction = (Callback) fourth;
                        LazyListScope scope = (LazyListScope) argument;
                        scope.getClass();
                        // The header item is always added first, followed by exactly one body item
                        // chosen by the mode: Failed, MissingState, or the shared default options
                        // content for anything else.
                        ScreenLambda headerLambda = new ScreenLambda(10, header, onBack);
                        LazyListScope.item(scope, null, new ComposableLambda(146384707, true, headerLambda), 3);
                        if (mode instanceof Failed) {
                            ScreenLambda editingLambda = new ScreenLambda(11, mode, onAction);
                            LazyListScope.item(scope, null, new ComposableLambda(789814075, true, editingLambda), 3);
                        } else if (mode instanceof MissingState) {
                            SettingsPanelContent reviewLambda = new SettingsPanelContent(17, onAction);
                            LazyListScope.item(scope, null, new ComposableLambda(611197988, true, reviewLambda), 3);
                        } else {
                            LazyListScope.item(scope, null, PracticeUtils.defaultOptionsContent, 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        TriFunction onSubmit = (TriFunction) this.first;
                        State textState = (MutableState) this.second;
                        State noteState = (MutableState) this.third;
                        State flagState = (MutableState) fourth;
                        ((SubmitScope) argument).getClass();
                        // The three states are read when the submit runs, not when this lambda was
                        // built, so the latest text, note and flag are passed; a null flag throws
                        // on unboxing before onSubmit is called.
                        String text = (String) textState.getValue();
                        String note = (String) noteState.getValue();
                        Boolean flag = (Boolean) flagState.getValue();
                        flag.booleanValue();
                        onSubmit.invoke(text, note, flag);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        AssessmentViewModel viewModel = (AssessmentViewModel) this.first;
                        StudyViewModel session = (StudyViewModel) this.second;
                        ActiveQuestion progress = (ActiveQuestion) this.third;
                        BusyOwner event = (BusyOwner) fourth;
                        AssessmentSentenceSubmission draft = (AssessmentSentenceSubmission) argument;
                        draft.getClass();
                        // The session is cleared and the draft written into a copy of the question
                        // state only while the view model still has this exact session active;
                        // releaseBusy runs in every case.
                        if (viewModel.activeSession == session) {
                            viewModel.setActiveSession(null);
                            viewModel.setQuestionState(ActiveQuestion.copy$default(progress, 0L, 0L, 0L, 0L, null, null, null,
                                    null, null, draft, null, null, false, null, 253951));
                        }
                        viewModel.releaseBusy(event);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        String sessionId = (String) this.first;
                        ActiveQuestion progress = (ActiveQuestion) this.second;
                        AssessmentInteractionGeneration context = (AssessmentInteractionGeneration) this.third;
                        String answerText = (String) fourth;
                        SentenceSubmissionStore store = (SentenceSubmissionStore) argument;
                        store.getClass();
                        AssessmentAttempt question = progress.attempt;
                        StudentAssessment assessment = progress.assessment;
                        String questionId = question.id;
                        AssessmentQuestion item = progress.question;
                        // An existing draft for this session, attempt and question is reused if it
                        // belongs to the same assessment and position and is not yet ANSWERED; an
                        // answered or mismatched draft sends a message and yields null.
                        AssessmentSentenceSubmission draft = store.load(sessionId, questionId, item.questionId);
                        if (draft != null) {
                            if (Equality.areEqual(draft.assessmentId, assessment.id) && draft.position == item.position) {
                                if (draft.phase != SubmissionPhase.ANSWERED) {
                                    return draft;
                                }
                                androidx.lifecycle.t0_2.t("\u670d\u52a1\u5668\u5df2\u786e\u8ba4\u539f\u7b54\u6848\u3002");
                            } else {
                                androidx.lifecycle.t0_2.t("Check failed.");
                            }
                        } else {
                            String assessmentId = assessment.id;
                            String draftQuestionId = question.id;
                            String itemId = item.questionId;
                            int itemIndex = item.position;
                            String mode = context.clientSessionId;
                            String prompt = item.questionType;
                            long currentTimeMillis = System.currentTimeMillis();
                            mode.getClass();
                            answerText.getClass();
                            // The answer is trimmed before hashing, so "  cat " and "cat" give the
                            // same SHA-256 of their UTF-8 bytes and the same local key; an answer
                            // made only of whitespace is rejected.
                            String trimmed = StringUtils.trim(answerText).toString();
                            if (trimmed.length() > 0) {
                                Charset charset = StandardCharsets.UTF_8;
                                charset.getClass();
                                byte[] bytes = trimmed.getBytes(charset);
                                bytes.getClass();
                                String sha256 = app.learning2.ManifestCache.sha256Hex(bytes);
                                SubmissionPhase readyState = SubmissionPhase.READY_LOCAL;
                                String localKey = AssessmentKeys.answerKey(sessionId, draftQuestionId, itemId, sha256);
                                draft = new AssessmentSentenceSubmission(sessionId, assessmentId, draftQuestionId, itemId, itemIndex,
                                        mode, prompt, readyState, trimmed, localKey, null, currentTimeMillis, 1570817);
                                // The new draft is saved to the store before it is returned, so a
                                // later call finds it through store.load.
                                store.save(draft);
                                return draft;
                            }
                            androidx.lifecycle.t0_2.o("Translation answer must not be blank");
                        }
                        return null;
                    }
                case 11:
                    {
                        JSONObject binding = (JSONObject) this.first;
                        Set stringKeys = (Set) this.second;
                        Set numberKeys = (Set) this.third;
                        Set nullKeys = (Set) fourth;
                        // Produces one quoted key:value fragment for the binding's key; a value of
                        // the wrong kind hands closure_binding to t0_2.B and yields null.
                        String key = (String) argument;
                        Object value = binding.get(key);
                        String encoded;
                        // String keys, and answer_event_id when its value is not JSON null, must
                        // hold a String of printable ASCII, quoted with JSONObject.quote; for
                        // example, the key id with the value ab gives "id":"ab".
                        if (stringKeys.contains(key)
                                || Equality.areEqual(key, "answer_event_id") && value != JSONObject.NULL) {
                            if (value instanceof String) {
                                CharSequence sequence = (CharSequence) value;
                                // Only printable ASCII may be bound.
                                for (int i = 0; i < sequence.length(); i++) {
                                    // Example: a tab (9) or DEL (127) fails, while everything from
                                    // space (32) through tilde (126) passes.
                                    char charAt = sequence.charAt(i);
                                    if (' ' > charAt || charAt >= '\u007f') {
                                        androidx.lifecycle.t0_2.B("closure_binding");
                                        return null;
                                    }
                                }
                                value.getClass();
                                encoded = JSONObject.quote((String) value);
                                return Strings.concat(JSONObject.quote(key), ":", encoded);
                            }
                            androidx.lifecycle.t0_2.B("closure_binding");
                            return null;
                        }
                        // Keys in neither numeric set, including response_milliseconds when its
                        // value is null, must be listed as null keys and hold JSON null, which is
                        // encoded as the literal null.
                        if (!numberKeys.contains(key)
                                && (!Equality.areEqual(key, "response_milliseconds") || value == JSONObject.NULL)) {
                            if (!nullKeys.contains(key) || value != JSONObject.NULL) {
                                androidx.lifecycle.t0_2.B("closure_binding");
                                return null;
                            }
                            encoded = "null";
                        } else {
                            // Numeric keys, and response_milliseconds when it is not null, accept
                            // only Integer or Long; a Double such as 1.5 fails, while the Integer
                            // 1200 gives "response_milliseconds":1200.
                            if (!(value instanceof Integer) && !(value instanceof Long)) {
                                androidx.lifecycle.t0_2.B("closure_binding");
                                return null;
                            }
                            value.getClass();
                            encoded = String.valueOf(((Number) value).longValue());
                        }
                        return Strings.concat(JSONObject.quote(key), ":", encoded);
                    }
                case 12:
                    {
                        AssessmentViewModel viewModel = (AssessmentViewModel) this.first;
                        MutableState pendingRequest = (MutableState) this.second;
                        MutableState errorState = (MutableState) this.third;
                        MutableState recordRequested = (MutableState) fourth;
                        boolean granted = (Boolean) argument;
                        // The pending request is cleared first, whatever the permission result.
                        pendingRequest.setValue(null);
                        // On a grant the error is cleared, and recording starts only if it was
                        // requested; on a denial the recording is reset and a notice is set.
                        if (granted) {
                            errorState.setValue(null);
                            if (PermissionFlags.isRequested(recordRequested)) {
                                viewModel.startRecording();
                            }
                        } else {
                            viewModel.resetRecording();
                            viewModel.setNotice("\u8bf7\u5141\u8bb8\u9ea6\u514b\u98ce\u6743\u9650\u540e\u8ddf\u8bfb\u3002\u672c\u6b21\u6709\u6548\u5f55\u97f3\u5b8c\u6210\u540e\u4f1a\u81ea\u52a8\u4e0a\u4f20\u8bc4\u6d4b\uff0c\u7ec3\u4e60\u4e0d\u8ba1\u8003\u8bd5\u6210\u7ee9\u3002");
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        TrialView current = (TrialView) this.first;
                        BroadOption option = (BroadOption) this.second;
                        String note = (String) this.third;
                        BroadPublicCard card = (BroadPublicCard) fourth;
                        TrialStore store = (TrialStore) argument;
                        store.getClass();
                        String currentId = current.attemptId;
                        String optionId = option.optionId;
                        String cardId = card.slotId;
                        currentId.getClass();
                        // The update runs inside store.withLock through DispatchTask tag 12, with
                        // the store, current attempt id, note, option id and card slot id in that
                        // order; its result is cast to TrialView.
                        return (TrialView) store.withLock(new DispatchTask((Object) store, (Object) currentId,
                                (Object) note, (Object) optionId, (Object) cardId, 12));
                    }
                case 14:
                    {
                        refs.Holder lastPosition = (refs.Holder) this.first;
                        FourArgFunction onProgress = (FourArgFunction) this.second;
                        AudioTrack track = (AudioTrack) this.third;
                        AudioRequest request = (AudioRequest) fourth;
                        Long position = (Long) argument;
                        // The latest position is stored before it is reported, and onProgress then
                        // receives the position, the track source, 0 and the request options.
                        lastPosition.value = position;
                        onProgress.invoke(position, track.source, 0, request.options);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        CourseCacheSession session = (CourseCacheSession) this.first;
                        CachedCourseManifest authorization = (CachedCourseManifest) this.second;
                        String ownerId = (String) this.third;
                        LinkedHashSet wordIds = (LinkedHashSet) fourth;
                        OfflineCourseDatabase database = (OfflineCourseDatabase) argument;
                        database.getClass();
                        // The tag-16 constructor drops the database, so the reader only sees the
                        // authorization, session, owner and the shared id set.
                        SwitchLambda reader = new SwitchLambda(session, authorization, database, ownerId, wordIds);
                        // The ids that are collected end up in the shared wordIds set rather than
                        // in the return value; this body always returns Unit.
                        CourseCacheSession.readCursor(session.roundsCursor, reader::invoke);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        CachedCourseManifest authorization = (CachedCourseManifest) this.first;
                        CourseCacheSession session = (CourseCacheSession) this.second;
                        String ownerId = (String) this.third;
                        Collection wordIds = (LinkedHashSet) fourth;
                        Cursor cursor = (Cursor) argument;
                        cursor.getClass();
                        // Column 0 of each row holds the round JSON, which loadRound decodes for
                        // ownerId.
                        while (cursor.moveToNext()) {
                            Object decoded;
                            try {
                                String json = cursor.getString(0);
                                json.getClass();
                                decoded = session.loadRound(ownerId, json);
                            } catch (Throwable error) {
                                decoded = new e6.g_2(error);
                            }
                            // Rounds that fail to decode are skipped.
                            if (decoded instanceof e6.g_2) {
                                decoded = null;
                            }
                            DeviceLearningRoundRecord round = (DeviceLearningRoundRecord) decoded;
                            if (round == null) {
                                continue;
                            }
                            JSONObject declaration = round.declaration;
                            // Only rounds whose declaration names both this authorization id and
                            // this course id contribute ids.
                            if (Equality.areEqual(declaration.optString("course_authorization_id"),
                                    authorization.authorizationId)
                                    && Equality.areEqual(declaration.optString("course_id"), authorization.courseId)) {
                                // course_word_ids is read index by index from 0 up to its length
                                // and then collected into a Set, which holds each id once.
                                JSONArray jsonArray = declaration.getJSONArray("course_word_ids");
                                z6.d_2 indices = s3.c_2.until(0, jsonArray.length());
                                int capacity = CollectionUtils.sizeOf(indices);
                                ArrayList list = new ArrayList<>(capacity);
                                Iterator iterator = indices.iterator();
                                while (true) {
                                    z6.e_2 rangeIterator = (z6.e_2) iterator;
                                    if (!rangeIterator.hasNext) {
                                        break;
                                    }
                                    list.add(jsonArray.getString(rangeIterator.nextInt()));
                                }
                                Set roundWordIds = CollectionUtils.toSet(list);
                                Iterable chapters = authorization.chapters;
                                ArrayList matchingChapters = new ArrayList<>();
                                // Keep the chapters that contain every word of the round.
                                chapterLoop: for (Object element : chapters) {
                                    CachedChapter chapter = (CachedChapter) element;
                                    // A round with no word ids adds no chapter, and a chapter with
                                    // an empty word list is skipped; a chapter is kept only if
                                    // every word id of the round appears among its words.
                                    if (!((Collection) roundWordIds).isEmpty()) {
                                        Iterable iterable = (Iterable) roundWordIds;
                                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                            wordLoop: for (String wordId : (Iterable<String>) iterable) {
                                                List chapterWords = chapter.words;
                                                if (chapterWords != null && chapterWords.isEmpty()) {
                                                    continue chapterLoop;
                                                }
                                                Iterator wordIterator = chapterWords.iterator();
                                                while (wordIterator.hasNext()) {
                                                    if (Equality.areEqual(((CachedWord) wordIterator.next()).id, wordId)) {
                                                        continue wordLoop;
                                                    }
                                                }
                                                continue chapterLoop;
                                            }
                                        }
                                        matchingChapters.add(element);
                                    }
                                }
                                // Every word of each matching chapter is added, not only the
                                // round's own words; for example, a round with words a and b,
                                // matched by a chapter holding a, b and c, adds all three ids.
                                ArrayList words = new ArrayList<>();
                                int size = matchingChapters.size();
                                int i = 0;
                                while (i < size) {
                                    Object chapter = matchingChapters.get(i);
                                    i++;
                                    CollectionUtils.addAll(words, ((CachedChapter) chapter).words);
                                }
                                int wordCount = words.size();
                                int j = 0;
                                while (j < wordCount) {
                                    Object word = words.get(j);
                                    j++;
                                    // wordIds is a LinkedHashSet shared across rows, so ids from
                                    // several rounds build up in the order they were first seen,
                                    // with no duplicates.
                                    wordIds.add(((CachedWord) word).id);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        CourseCacheSession session = (CourseCacheSession) this.first;
                        String ownerId = (String) this.second;
                        CachedCourseManifest authorization = (CachedCourseManifest) this.third;
                        Set wordIds = (Set) fourth;
                        OfflineCourseDatabase database = (OfflineCourseDatabase) argument;
                        database.getClass();
                        // The projection is computed first because its pendingLegacyNewWordIds
                        // feed prepareCourseRound; both results are passed to e6.f_2 to form the
                        // return value.
                        DeviceMemoryProjection projection = MemoryProjector.project(session, ownerId, authorization,
                                wordIds, database, true);
                        DeviceInitialLearningStatus status = app.sync2.CourseSyncKt.prepareCourseRound(database, ownerId, authorization,
                                wordIds, session, projection.pendingLegacyNewWordIds);
                        return new e6.f_2(projection, status);
                    }
                case 18:
                    {
                        LinkedHashMap roundsById = (LinkedHashMap) this.first;
                        LinkedHashMap lastOrdinals = (LinkedHashMap) this.second;
                        LinkedHashMap lastEventHashes = (LinkedHashMap) this.third;
                        ArrayList events = (ArrayList) fourth;
                        Cursor cursor = (Cursor) argument;
                        cursor.getClass();
                        Unit result;
                        // Every event must extend its round's hash chain; the first invalid row aborts.
                        while (cursor.moveToNext()) {
                            // Columns are read as 0 round id, 1 ordinal, 2 stored event hash and 3
                            // event JSON; a round id that is not in roundsById goes to t0_2.u and
                            // the body returns null.
                            DeviceLearningRoundRecord round = (DeviceLearningRoundRecord) roundsById.get(cursor.getString(0));
                            if (round != null) {
                                JSONObject declaration = round.declaration;
                                String roundId = round.roundId;
                                String payload = cursor.getString(3);
                                JSONObject event = new JSONObject(payload);
                                int ordinal = cursor.getInt(1);
                                String eventHash = cursor.getString(2);
                                String previousHash = event.isNull("previous_event_sha256") ? null
                                        : event.getString("previous_event_sha256");
                                Integer lastOrdinal = (Integer) lastOrdinals.get(roundId);
                                // Ordinals must run 1, 2, 3 within each round: with no entry yet
                                // the expected ordinal is 1, and the row's column must also equal
                                // the event's own ordinal field.
                                if (ordinal == (lastOrdinal != null ? lastOrdinal.intValue() : 0) + 1
                                        && ordinal == event.getInt("ordinal")) {
                                    // The stored hash must equal AudioResolver.sha256 of the
                                    // parsed event, and previous_event_sha256 must equal the last
                                    // accepted hash for the round; for a round's first event there
                                    // is none, so the field must be JSON null.
                                    if (Equality.areEqual(eventHash, AudioResolver.sha256(event))
                                            && Equality.areEqual(previousHash, lastEventHashes.get(roundId))) {
                                        // The event must also name this round and carry the
                                        // round's declaration hash, and its word must have an
                                        // entry in the declaration's question_types.
                                        if (Equality.areEqual(event.getString("round_id"), roundId)
                                                && Equality.areEqual(event.getString("declaration_sha256"),
                                                        round.declarationSha256)) {
                                            String wordId = event.getString("course_word_id");
                                            JSONObject questionTypes = declaration.getJSONObject("question_types");
                                            if (questionTypes.has(wordId)) {
                                                String questionType = questionTypes.getString(wordId);
                                                questionType.getClass();
                                                JSONObject rawAnswer = event.getJSONObject("raw_answer");
                                                rawAnswer.getClass();
                                                // validateAnswer checks the raw answer against the
                                                // word's question type before the last field checks,
                                                // which require local_correct to be a boolean and
                                                // occurred_at_ms to be positive.
                                                RoundValidator.validateAnswer(questionType, rawAnswer);
                                                if (event.get("local_correct") instanceof Boolean
                                                        && event.getLong("occurred_at_ms") > 0L) {
                                                    // Only a fully valid event advances the round's
                                                    // ordinal and hash, so the next row of that round is
                                                    // checked against it.
                                                    lastOrdinals.put(roundId, ordinal);
                                                    lastEventHashes.put(roundId, eventHash);
                                                    wordId.getClass();
                                                    JSONObject question = RoundValidator.extractScope(wordId, declaration);
                                                    events.add(new DeviceStudentReadAnswer(round, event, question));
                                                    continue;
                                                }
                                                androidx.lifecycle.t0_2.t("Check failed.");
                                            } else {
                                                androidx.lifecycle.t0_2.t("Check failed.");
                                            }
                                        } else {
                                            androidx.lifecycle.t0_2.t("Check failed.");
                                        }
                                    } else {
                                        androidx.lifecycle.t0_2.t("Check failed.");
                                    }
                                } else {
                                    androidx.lifecycle.t0_2.t("Check failed.");
                                }
                            } else {
                                androidx.lifecycle.t0_2.u();
                            }
                            // Every rejection falls through to here and ends the scan with null,
                            // while events accepted from earlier rows stay in the list; Unit is
                            // returned only when the cursor runs out.
                            result = null;
                            return result;
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                case 19:
                    {
                        FloatHolder lastValue = (FloatHolder) this.first;
                        ScrollScope smoother = (ScrollScope) this.second;
                        FloatHolder velocity = (FloatHolder) this.third;
                        s.k_2 sink = (s.k_2) fourth;
                        AnimationFrame frame = (AnimationFrame) argument;
                        // The frame value is a running total, so delta is the step since the last
                        // frame; for example, a last value of 40 and a current value of 52 give a
                        // delta of 12.
                        float delta = ((Number) frame.value.getValue()).floatValue() - lastValue.value;
                        float consumed = smoother.scrollBy(delta);
                        // lastValue and velocity are updated even when the frame stops below, so
                        // they hold the frame's final position and velocity.
                        lastValue.value = ((Number) frame.value.getValue()).floatValue();
                        velocity.value = ((Number) frame.typeConverter.fromVector.invoke(frame.velocityVector)).floatValue();
                        // The frame stops if scrollBy consumed less than the step by more than
                        // 0.5; with a delta of 12, a consumed amount of 11.2 differs by 0.8 and
                        // stops it, while 11.6 keeps it running.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            frame.running.setValue(Boolean.FALSE);
                            frame.onStop.invoke();
                        }
                        sink.getClass();
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        FloatHolder consumedTotal = (FloatHolder) this.first;
                        ScrollLogic scrollLogic = (ScrollLogic) this.second;
                        ScrollScope scrollScope = (ScrollScope) this.third;
                        GestureCallback shouldStop = (GestureCallback) fourth;
                        AnimationFrame frame = (AnimationFrame) argument;
                        StateRef value = frame.value;
                        Callback onStop = frame.onStop;
                        StateRef running = frame.running;
                        // consumedTotal grows only by steps the scroll consumed in full, so delta
                        // is measured from the last accepted total.
                        float delta = ((Number) value.getValue()).floatValue() - consumedTotal.value;
                        if (!Threshold.isZero(delta)) {
                            // Stop when the scroll could not consume the whole step.
                            if (!Threshold.isZero(delta - scrollLogic.consume(scrollScope, delta))) {
                                running.setValue(Boolean.FALSE);
                                onStop.invoke();
                                return Unit.INSTANCE;
                            }
                            consumedTotal.value += delta;
                        }
                        // After each step the shouldStop predicate sees the current total and may
                        // end the animation; a zero step skips scrolling but still asks the
                        // predicate.
                        if ((Boolean) shouldStop.invoke(consumedTotal.value)) {
                            running.setValue(Boolean.FALSE);
                            onStop.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Any tag outside 0 to 20 lands here.
                        String trialId = (String) this.first;
                        String ownerId = (String) this.second;
                        SyncRepository hub = (SyncRepository) this.third;
                        ClockReading reading = (ClockReading) fourth;
                        VocabularySession current = (VocabularySession) argument;
                        VocabularySession updated;
                        // With no current session a new RUNNING one starts for this trial and
                        // owner, taking the bank digest from the hub, the reading as both of its
                        // readings, 0L and the empty value.
                        if (current == null) {
                            String bankDigest = (String) ((TextLayoutState) hub.warningEnd).extra;
                            f6.r_2 empty = f6.r_2.INSTANCE;
                            ClockStop runningStop = ClockStop.RUNNING;
                            updated = new VocabularySession(trialId, ownerId, bankDigest, reading, reading, 0L, null,
                                    empty, runningStop);
                        } else {
                            // An existing session is first validated against the owner; it is
                            // merged with the reading only when it belongs to the same trial,
                            // otherwise the requirement message goes to t0_2.o and the body
                            // returns null.
                            hub.validateSession(current, ownerId);
                            if (Equality.areEqual(current.attemptId, trialId)) {
                                updated = SyncRepository.mergeSegment(current, reading);
                            } else {
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                updated = null;
                            }
                        }
                        return updated;
                    }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves invoke as it was thrown; the throw keyword is
            // here only because sneakyThrow's return type is RuntimeException, and sneakyThrow
            // never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * General constructor: it stores the four captured values in the order the selected case casts
     * them, with the tag last.
     */
    public SwitchLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so the original exception is
        // thrown as it is, checked or not, without a wrapper.
        throw (T) thrown;
    }
}
