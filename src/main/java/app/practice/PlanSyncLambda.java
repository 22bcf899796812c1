/*
 * One-argument lambda whose behaviour depends on the constructor that built it. That constructor
 * fixes the mode and decides what the four Object fields hold. Mode 0 takes a disposal scope,
 * marks text-to-speech complete, moves the result state and play count on from the current
 * playback state, and returns a PlaybackStopper. Mode 1 reads a database cursor of stored plans
 * and adds the word ids of qualifying new_words plans to a set. Mode 2 creates a running attempt
 * when given none, or verifies and advances the one given. Checked exceptions, such as
 * JSONException, are rethrown unchanged through sneakyThrow.
 */
package app.practice;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broad.BroadAttempt;
import app.broad.BroadDeck;
import app.broad.ClockReading;
import app.broad.VocabularySession;
import app.broad.RoundState;
import app.learning2.AudioResolver;
import app.learning2.CachedCourseManifest;
import app.learning2.DeviceMemoryLegacyPlanReceipt;
import app.learning2.LearningServerPlan;
import app.learning2.LearningSnapshot;
import app.learning2.LocalLearningQuestionInstance;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PatchVerifier;
import app.learning2.SyncRepository;
import app.learning2.SpacedRecognitionWordState;
import app.study.StudyCore;

public final class PlanSyncLambda implements t6.l_2 {
    /**
     * Holds 0, 1 or 2, set only by the constructors, and selects the case in g.
     */
    private final int mode;

    /**
     * This field and the three below hold different types in each mode, so the casts in g only
     * hold for the constructor that matches the mode.
     */
    private final Object source;

    private final Object key;

    /**
     * Used in mode 0 as the final-state flag. In mode 1, when it is false, any row that still
     * needs applying throws. In mode 2 it is stored on a newly created attempt.
     */
    private final boolean isActive;

    private final Object items;

    private final Object target;

    /**
     * Mode 2: the core, attempt id, source id and clock feed attempt creation or advancement.
     */
    public PlanSyncLambda(final StudyCore core, final String attemptId, final boolean isActive, final String sourceId, final ClockReading clock) {
        this.mode = 2;
        this.source = core;
        this.key = attemptId;
        this.isActive = isActive;
        this.items = sourceId;
        this.target = clock;
    }

    /**
     * Mode 1: key maps a plan id to its receipt, items collects the word ids, and target's keys
     * are the known word ids.
     */
    public PlanSyncLambda(final CachedCourseManifest plan, final LinkedHashMap key, final boolean isActive, final OfflineCourseDatabase offlineCourseDatabase, final LinkedHashSet items, final LinkedHashMap target) {
        this.mode = 1;
        this.source = plan;
        this.key = key;
        this.isActive = isActive;
        this.items = items;
        this.target = target;
    }

    /**
     * Mode 0: three state holders and a play counter, updated in g and handed on to
     * PlaybackStopper.
     */
    public PlanSyncLambda(final boolean isActive, final s0.u0_2 ttsCompleted, final s0.u0_2 playbackState, final s0.u0_2 resultState, final s0.b1_2 playCount) {
        this.mode = 0;
        this.isActive = isActive;
        this.source = ttsCompleted;
        this.key = playbackState;
        this.items = resultState;
        this.target = playCount;
    }

    @Override
    public final Object g(final Object o) {
        try {
            switch (this.mode) {
                case 0: {
                    final c4.j_2 dispose = (c4.j_2)o;
                    // Throws NullPointerException when no scope is passed, before any state
                    // changes.
                    dispose.getClass();
                    final s0.u0_2 ttsCompleted = (s0.u0_2)this.source;
                    final s0.u0_2 playbackState = (s0.u0_2)this.key;
                    final s0.u0_2 resultState = (s0.u0_2)this.items;
                    final s0.b1_2 playCount = (s0.b1_2)this.target;
                    // The completion flag is set first, whatever the playback state turns out to
                    // be.
                    ttsCompleted.setValue(Boolean.TRUE);
                    final PlaybackState2 playbackState2 = (PlaybackState2)playbackState.getValue();
                    final PlaybackState2 preparing = PlaybackState2.Preparing;
                    final PlaybackState2 playing = PlaybackState2.Playing;
                    final boolean isFinal = this.isActive;
                    // From Preparing, the result becomes Playing and the count rises by one.
                    if (playbackState2 != preparing) {
                        final PlaybackState2 paused = PlaybackState2.Paused;
                        // The outer test fails only when the state is not final and is Paused;
                        // that case, in the else branch, also resumes with Playing and adds one.
                        // For example, Paused with count 2 gives Playing and 3.
                        if (isFinal || (PlaybackState2)playbackState.getValue() != paused) {
                            // In the final state, Playing or Paused turns the result into Failed
                            // with no count change. Any other combination changes nothing.
                            if (isFinal && f6.l_2.r0(new PlaybackState2[] { playing, paused }).contains((PlaybackState2)playbackState.getValue())) {
                                resultState.setValue(PlaybackState2.Failed);
                            }
                        }
                        else {
                            resultState.setValue(playing);
                            playCount.h(playCount.g() + 1L);
                        }
                    }
                    else {
                        resultState.setValue(playing);
                        playCount.h(playCount.g() + 1L);
                    }
                    // The returned stopper receives the scope, the final flag and the three state
                    // holders.
                    return new PlaybackStopper(dispose, isFinal, ttsCompleted, playbackState, resultState);
                }
                case 1: {
                    final CachedCourseManifest cachedCursor = (CachedCourseManifest)this.source;
                    final LinkedHashMap cursor = (LinkedHashMap)this.key;
                    final LinkedHashSet ids = (LinkedHashSet)this.items;
                    final Map plans = (LinkedHashMap)this.target;
                    final Cursor rc = (Cursor)o;
                    rc.getClass();
                    rows:
                    while (rc.moveToNext()) {
                        // Cursor columns used here are 0 for the plan id, 1 for the plan hash, 2
                        // for the server cursor and 3 for the signed JSON payload.
                        final String string = rc.getString(3);
                        final JSONObject payload = new JSONObject(string);
                        // Chapter pretest plans never contribute word ids.
                        if (u6.j_2.a(payload.optString("mode"), "chapter_pretest")) {
                            continue;
                        }
                        final JSONArray optJSONArray = payload.optJSONArray("question_instances");
                        final JSONObject publicationMap = payload.optJSONObject("publication_map");
                        final boolean sameCourse = u6.j_2.a(publicationMap != null ? publicationMap.optString("course_id") : null, cachedCursor.courseId);
                        if (!sameCourse) {
                            // A plan of another course is kept only if one of its questions refers to a known word
                            final z6.d_2 range = s3.c_2.w(0, optJSONArray != null ? optJSONArray.length() : 0);
                            // A plan of another course with no questions, or with no question
                            // array, is skipped.
                            if (range instanceof Collection && ((Collection)range).isEmpty()) {
                                continue;
                            }
                            final Iterator iterator = range.iterator();
                            JSONObject word;
                            do {
                                final z6.e_2 rangeIterator = (z6.e_2)iterator;
                                // If the questions run out without a known word, the row is
                                // skipped through the outer label.
                                if (!rangeIterator.f) {
                                    continue rows;
                                }
                                final JSONObject question = optJSONArray.getJSONObject(rangeIterator.nextInt());
                                if (plans.containsKey(question.optString("course_word_id"))) {
                                    // A matching course_word_id keeps the row; otherwise the loop
                                    // checks the nested word_id against the same keys.
                                    break;
                                }
                                word = question.optJSONObject("word");
                            } while (!plans.containsKey(word != null ? word.optString("word_id") : null));
                        }
                        final DeviceMemoryLegacyPlanReceipt receipt = (DeviceMemoryLegacyPlanReceipt)cursor.get(rc.getString(0));
                        // If a receipt exists but its hash or client instance id differs from the
                        // row, g calls androidx.lifecycle.t0_2.u and returns null, leaving every
                        // remaining row unread.
                        if (receipt != null && (!receipt.planSha256.equals(rc.getString(1)) || !receipt.clientInstanceId.equals(payload.optString("client_instance_id")))) {
                            androidx.lifecycle.t0_2.u();
                            return null;
                        }
                        // A receipt cursor at or above the row's cursor means the row has already
                        // been applied. For example, receipt 5 with row 5 is skipped, while row 6
                        // goes on.
                        if (receipt != null && receipt.serverCursor >= rc.getInt(2)) {
                            continue;
                        }
                        if (!this.isActive) {
                            // A row that still needs applying while the lambda is inactive stops
                            // the walk with PatchVerifier.
                            throw new PatchVerifier();
                        }
                        Object parsed;
                        try {
                            // The plan is rebuilt as an active plan with server cursor 0 and a
                            // JSON null last event hash, so that it can go through the normal
                            // server plan parser.
                            final JSONObject planJson = new JSONObject().put("plan_id", (Object)rc.getString(0)).put("plan_sha256", (Object)rc.getString(1)).put("signed_payload", (Object)payload).put("state", (Object)"active").put("server_cursor", 0).put("last_event_sha256", JSONObject.NULL);
                            parsed = AudioResolver.parseServerPlan(planJson);
                        } catch (Throwable e) {
                            // A parse failure is wrapped here and becomes null on the next line,
                            // which then leads to PatchVerifier.
                            parsed = new e6.g_2(e);
                        }
                        final LearningServerPlan learningServerPlan = (LearningServerPlan)(parsed instanceof e6.g_2 ? null : parsed);
                        if (learningServerPlan == null) {
                            throw new PatchVerifier();
                        }
                        // Only plans whose parsed mode is new_words reach the word id collection.
                        if (!learningServerPlan.mode.equals("new_words")) {
                            continue;
                        }
                        final LearningSnapshot snapshotOf = AudioResolver.snapshotOf(learningServerPlan);
                        Iterable snapshotItems;
                        final ArrayList wordIds;
                        // When the plan has a snapshot with items, word ids come from the
                        // non-spacer items. Otherwise they come from each question instance's
                        // courseWordId.
                        if (snapshotOf != null && (snapshotItems = snapshotOf.items) != null) {
                            final ArrayList learnable = new ArrayList();
                            for (final Object next : snapshotItems) {
                                if (!((SpacedRecognitionWordState)next).spacerOnly) {
                                    learnable.add(next);
                                }
                            }
                            wordIds = new ArrayList(f6.n_2.x0(learnable));
                            for (int index = 0; index < learnable.size(); index++) {
                                wordIds.add(((SpacedRecognitionWordState)learnable.get(index)).wordId);
                            }
                        }
                        else {
                            final Iterable questionInstances = learningServerPlan.questionInstances;
                            wordIds = new ArrayList(f6.n_2.x0(questionInstances));
                            for (final LocalLearningQuestionInstance question : (Iterable<LocalLearningQuestionInstance>)questionInstances) {
                                wordIds.add(question.courseWordId);
                            }
                        }
                        // Only word ids that are keys of the known word map pass on. For example,
                        // with snapshot ids a, b and c and known keys b and c, only b and c are
                        // handed to the id set.
                        final ArrayList collection = new ArrayList();
                        for (final Object next2 : wordIds) {
                            if (plans.containsKey((String)next2)) {
                                collection.add(next2);
                            }
                        }
                        f6.m_2.A0(ids, collection);
                    }
                    // The unit value is returned only after every row has been read without an
                    // early return or throw.
                    return e6.l_2.a;
                }
                default: {
                    final StudyCore core = (StudyCore)this.source;
                    final String attemptId = (String)this.key;
                    final String sourceId = (String)this.items;
                    final ClockReading clock = (ClockReading)this.target;
                    final BroadAttempt broadAttempt = (BroadAttempt)o;
                    BroadAttempt advanceRunningSession;
                    // With no attempt given, a new one is assembled from the core's first deck.
                    if (broadAttempt == null) {
                        final BroadDeck broadDeck = (BroadDeck)core.first;
                        final TaggedWrapper broadTransition = new TaggedWrapper(17, null);
                        final app.exam.TextLayoutState payload = broadDeck.payload;
                        // updateSession builds the session assembly from the deck payload, the
                        // source and attempt ids, and the clock reading.
                        final VocabularySession assembly = new SyncRepository(payload, broadTransition).updateSession(sourceId, attemptId, clock);
                        final String bankSha256 = broadDeck.source.frameSha256;
                        final String contentSha256 = broadDeck.contentDigest;
                        // The new attempt records the deck's frame hash and content digest, two
                        // fixed label strings, the RUNNING state and the active flag.
                        advanceRunningSession = new BroadAttempt(attemptId, bankSha256, contentSha256, "source-headword-ppr-prefix-8-v1", "fixed-panel-600000ms-v1", assembly, null, f6.s_2.d, f6.r_2.d, f6.r_2.d, RoundState.RUNNING, this.isActive);
                    }
                    else {
                        // An existing attempt is checked against the source and attempt ids before
                        // tick advances it with the clock reading.
                        core.verifyAttempt(broadAttempt, sourceId, attemptId);
                        advanceRunningSession = core.tick(broadAttempt, clock);
                    }
                    return advanceRunningSession;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without being declared; callers write
        // throw in front of the call only to satisfy the compiler.
        throw (T) thrown;
    }
}
