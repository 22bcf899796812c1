/*
 * Runs one of three offline cache jobs for an AssessmentViewModel, chosen by kind. Kind 0
 * serializes matching local practice results into one encrypted preferences entry. Kind 1 merges
 * submitted assessment attempts with the saved ones and stores up to 500 JSON snapshots. Any other
 * kind reads cached course manifests from SQLite and turns each chapter into a
 * SentencePracticeRecoverySource. Both save jobs build the whole payload in memory, check a byte
 * limit and write last with a synchronous commit, so a failure before the write leaves the stored
 * entry as it was.
 */
package app.practice;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentPerformanceSummary;
import app.learning2.AssessmentSpeechEvaluation;
import app.learning2.AssessmentTypePerformance;
import app.learning2.EncryptedLocalStore;
import app.learning2.LocalTestAnswerDetail;
import app.learning2.LocalTestResult;
import app.learning2.ManifestCache;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PointSettlement;
import app.learning2.StudentAssessment;
import app.learning2.SubmissionParser;
import app.course.CourseDataKt;
import app.learning3.ProtocolUtil;
import app.learning2.ApiClient;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OfflineCacheTask
        implements Function0<Object> {
    /**
     * Chooses the job in invoke: 0 saves practice history, 1 saves assessment results, and any
     * other value loads sentence practice sources.
     */
    public final int kind;
    /**
     * Element type depends on kind: for 0 it is passed with the account id to
     * collectMatchingRecords, for 1 it holds StudentAssessment objects, otherwise
     * CachedCourseManifest objects; each branch casts elements without checking.
     */
    public final List items;
    public final AssessmentViewModel viewModel;
    /**
     * Account whose data is read and written; it is part of every storage key and query, and jobs
     * 1 and the default reject a blank value.
     */
    public final String accountId;

    /**
     * Fixes kind at 2, so a task built this way always runs the manifest-loading branch.
     */
    public OfflineCacheTask(List items, AssessmentViewModel viewModel, String accountId) {
        this.kind = 2;
        this.items = items;
        this.viewModel = viewModel;
        this.accountId = accountId;
    }

    /**
     * Returns Unit for the two save jobs and a list of SentencePracticeRecoverySource for the
     * loading job; any throwable leaves unchanged through rethrow.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Saves the local practice history into the encrypted store.
                    EncryptedLocalStore encryptedLocalStore = this.viewModel.localStore;
                    String owner = this.accountId;
                    List set = this.items;
                    // The rewritten base URL, with trailing slashes trimmed, goes into the payload
                    // and also into the storage key, so histories for different servers get
                    // separate entries.
                    String base = ApiClient.rewriteBaseUrl("https://www.studyapp.example/api/v1/");
                    // Maps each record id to its sync status, stored beside the records under
                    // "states".
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    // Records keep the order collectMatchingRecords returns; a result with no
                    // answer details still gets an empty answer_details array.
                    for (LocalTestResult result : CourseDataKt.collectMatchingRecords(owner, set)) {
                        object.put(result.id, result.syncStatus);
                        JSONArray detail = new JSONArray();
                        for (LocalTestAnswerDetail detailItem : (List<LocalTestAnswerDetail>) result.answerDetails) {
                            // Nullable fields are written as JSONObject.NULL because org.json
                            // removes a key whose value is null, so every detail object keeps the
                            // same set of keys.
                            JSONObject detailObj = new JSONObject().put("lexeme", detailItem.lexeme);
                            Object def = detailItem.definitionZh;
                            if (def == null) {
                                def = JSONObject.NULL;
                            }
                            JSONObject submitted = detailObj.put("definition_zh", def);
                            Object submittedAnswer = detailItem.submittedAnswer;
                            if (submittedAnswer == null) {
                                submittedAnswer = JSONObject.NULL;
                            }
                            JSONObject correctAnswer = submitted.put("submitted_answer", submittedAnswer);
                            Object correctAnswerValue = detailItem.correctAnswer;
                            if (correctAnswerValue == null) {
                                correctAnswerValue = JSONObject.NULL;
                            }
                            JSONObject correct = correctAnswer.put("correct_answer", correctAnswerValue).put("is_correct", detailItem.isCorrect);
                            Object courseId = detailItem.courseWordId;
                            if (courseId == null) {
                                courseId = JSONObject.NULL;
                            }
                            detail.put(correct.put("course_word_id", courseId));
                        }
                        // The record id is written as client_event_id, the same value used as its
                        // key in states.
                        JSONObject metadata = new JSONObject().put("client_event_id", result.id).put("title", result.title).put("course_title", result.courseTitle);
                        Object courseId = result.courseId;
                        JSONObject header = metadata.put("course_id", courseId == null ? JSONObject.NULL : courseId);
                        Object chapterId = result.chapterId;
                        JSONObject chapterObj = header.put("chapter_id", chapterId == null ? JSONObject.NULL : chapterId);
                        Object chapterTitle = result.chapterTitle;
                        // client_occurred_at is the completion time rendered by Instant as
                        // ISO-8601 UTC text ending in Z.
                        JSONObject meta = chapterObj.put("chapter_title", chapterTitle == null ? JSONObject.NULL : chapterTitle).put("activity_type", result.type).put("correct_count", result.correctCount).put("total_count", result.totalCount).put("elapsed_seconds", result.elapsedSeconds).put("client_occurred_at", Instant.ofEpochMilli(result.completedAtMillis).toString()).put(
                                "metadata",
                                new JSONObject()
                                        .put("type_label", result.typeLabel)
                                        .put("answer_details", detail)
                        );
                        array.put(meta);
                    }
                    // The single payload holds owner, trimmed base URL, records and states, and
                    // replaces the earlier history as one value.
                    String payload = new JSONObject()
                            .put("owner_id", owner)
                            .put("base_url", StringsKt.trimEnd(base, '/'))
                            .put("records", array)
                            .put("states", object)
                            .toString();
                    // The limit counts UTF-8 bytes, not characters: a Chinese character takes
                    // three bytes, so about 667,000 of them already pass 2,000,000. Throwing here,
                    // before the write, leaves the stored history untouched.
                    if (payload.getBytes(Charsets.UTF_8).length > 2000000) {
                        throw new IllegalArgumentException("本机练习历史缓存超出容量，原有记录已保留。");
                    }
                    // Serializing owner and base as a JSON array keeps the two parts apart, so
                    // pairs such as "ab" with "c" and "a" with "bc" hash differently, which plain
                    // concatenation would not.
                    String keyMaterial = new JSONArray(CollectionsKt.listOf(new String[]{owner, StringsKt.trimEnd(base, '/')})).toString();
                    String key = "practice-history-v1:" + CourseDataKt.sha256Hex(keyMaterial);
                    // commit writes synchronously and reports success, so a failed write surfaces
                    // as IllegalStateException rather than being lost as it would be with apply.
                    if (encryptedLocalStore.sessionPrefs.edit().putString(key, EncryptedLocalStore.encrypt(payload)).commit()) {
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("Check failed.");
                }
                case 1: {
                    // Merges submitted assessments with the saved ones and stores the snapshots.
                    AssessmentViewModel assessmentViewModel = this.viewModel;
                    String ownerName = this.accountId;
                    Iterable set = this.items;
                    EncryptedLocalStore encryptedLocalStore = assessmentViewModel.localStore;
                    // Saved results for this account are loaded first; they supply the upgraded
                    // copies and also form the tail of the merged list.
                    List result = encryptedLocalStore.loadAssessmentResults(
                            ownerName,
                            assessmentViewModel.api
                    );
                    // Only attempts whose status is submitted or auto_submitted are kept; an item
                    // with no attempt has a null status and is dropped.
                    ArrayList<StudentAssessment> collection = new ArrayList();
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        Object localObj = iterator.next();
                        StudentAssessment item = (StudentAssessment) localObj;
                        AssessmentAttempt itemAttempt = item.attempt;
                        if (ArraysKt.toSet(
                                new String[]{
                                        "submitted",
                                        "auto_submitted"
                                }
                        ).contains(itemAttempt != null ? itemAttempt.status : null)) {
                            collection.add(item);
                        }
                    }
                    // One entry per kept attempt, in input order: either the attempt itself or the
                    // single saved copy found below.
                    ArrayList abstractList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                    int i = 0;
                    for (int size = collection.size(); i < size; i++) {
                        StudentAssessment target = collection.get(i);
                        Iterator iterator2 = result.iterator();
                        int j = 0;
                        Object resultItem = null;
                        // Takes the saved system-graded copy of this attempt only if exactly one exists.
                        while (true) {
                            if (iterator2.hasNext()) {
                                Object nextObj = iterator2.next();
                                StudentAssessment item = (StudentAssessment) nextObj;
                                AssessmentAttempt attempt = item.attempt;
                                AssessmentAttempt targetAttempt = target.attempt;
                                // Attempt ids are compared null-safely, so two null ids count as
                                // equal.
                                if (!Intrinsics.areEqual(
                                        attempt != null ? attempt.id : null,
                                        targetAttempt != null ? targetAttempt.id : null
                                )) {
                                    continue;
                                }
                                AssessmentAttempt savedAttempt = item.attempt;
                                if (!Intrinsics.areEqual(savedAttempt != null ? savedAttempt.gradingStatus : null, "SYSTEM_GRADED")) {
                                    continue;
                                }
                                AssessmentAttempt currentAttempt = target.attempt;
                                if (Intrinsics.areEqual(currentAttempt != null ? currentAttempt.gradingStatus : null, "SYSTEM_GRADED")) {
                                    continue;
                                }
                                // The first match sets j and is remembered; a second match skips
                                // this block and falls through to clear resultItem, so two saved
                                // copies mean none is used. When the iterator ends, j set breaks
                                // with the one match, and j unset also clears resultItem.
                                if (j == 0) {
                                    j = 1;
                                    resultItem = nextObj;
                                    continue;
                                }
                            } else if (j != 0) {
                                break;
                            }
                            resultItem = null;
                            break;
                        }
                        // With no unique saved copy, the submitted attempt itself is kept.
                        StudentAssessment resultItemTyped = resultItem instanceof StudentAssessment ? (StudentAssessment) resultItem : null;
                        abstractList.add(resultItemTyped != null ? resultItemTyped : target);
                    }
                    // Merged entries come before the saved list, so when both hold an attempt id
                    // the first occurrence, the fresh or upgraded one, survives the de-duplication
                    // below. Example: merged [A1] plus saved [A1, B2] keeps A1 from the merged
                    // list and B2 from the saved one.
                    List uniqueItems = CollectionsKt.plus(abstractList, result);
                    HashSet<Object> seen = new HashSet();
                    ArrayList<Object> repeatedItems = new ArrayList();
                    int i2 = 0;
                    for (int size2 = uniqueItems.size(); i2 < size2; i2++) {
                        Object item = uniqueItems.get(i2);
                        StudentAssessment assessment = (StudentAssessment) item;
                        AssessmentAttempt attempt = assessment.attempt;
                        // HashSet.add returns false for an id already seen and accepts null once,
                        // so all entries without an attempt id collapse into the first of them.
                        if (seen.add(attempt != null ? attempt.id : null)) {
                            repeatedItems.add(item);
                        }
                    }
                    // A blank account id stores nothing and ends with IllegalArgumentException.
                    if (!StringsKt.isBlank(ownerName)) {
                        JSONArray records = new JSONArray();
                        List<StudentAssessment> collection2 = new ArrayList();
                        Iterator iterator5 = repeatedItems.iterator();
                        while (iterator5.hasNext()) {
                            Object localObj = iterator5.next();
                            StudentAssessment item = (StudentAssessment) localObj;
                            AssessmentAttempt itemAttempt = item.attempt;
                            // Besides the status, the grading status must be in
                            // SubmissionParser.gradingStatuses; this pass also guarantees a
                            // non-null attempt for the direct id reads that follow.
                            if (ArraysKt.toSet(
                                    new String[]{
                                            "submitted",
                                            "auto_submitted"
                                    }
                            ).contains(itemAttempt != null ? itemAttempt.status : null)
                                    && SubmissionParser.gradingStatuses.contains(itemAttempt != null ? itemAttempt.gradingStatus : null)) {
                                collection2.add(item);
                            }
                        }
                        // A second de-duplication by attempt id, again keeping the first
                        // occurrence.
                        HashSet<Object> seen2 = new HashSet();
                        ArrayList<StudentAssessment> filteredItems = new ArrayList();
                        Iterator iterator6 = collection2.iterator();
                        while (iterator6.hasNext()) {
                            Object localObj = iterator6.next();
                            StudentAssessment item = (StudentAssessment) localObj;
                            if (seen2.add(item.attempt.id)) {
                                filteredItems.add(item);
                            }
                        }
                        // At most 500 snapshots are stored, taken from the front, so merged
                        // attempts win over saved-only ones when the cap is reached.
                        List<StudentAssessment> limitedItems = CollectionsKt.take(filteredItems, 500);
                        for (StudentAssessment target2 : limitedItems) {
                            AssessmentAttempt attempt = target2.attempt;
                            if (attempt != null) {
                                String assessmentId = target2.id;
                                String attemptId = attempt.id;
                                Double score = attempt.score;
                                double totalPoints = attempt.totalPoints;
                                String systemStatus = attempt.gradingStatus;
                                // Score, final score, passed, performance summary and point
                                // settlements carry values only for SYSTEM_GRADED attempts;
                                // otherwise they become null or an empty array.
                                boolean systemGraded = Intrinsics.areEqual(systemStatus, "SYSTEM_GRADED");
                                // system_grading_status and grading_status both receive the same
                                // gradingStatus value.
                                JSONObject attemptObj = new JSONObject()
                                        .put("id", attemptId)
                                        .put("status", attempt.status)
                                        .put("status_label", attempt.statusLabel)
                                        .put("current_position", attempt.currentPosition)
                                        .put("answered_count", attempt.answeredCount)
                                        .put("correct_count", attempt.correctCount)
                                        .put("total_points", totalPoints)
                                        .put("elapsed_seconds", attempt.elapsedSeconds)
                                        .put("pending_count", attempt.pendingCount)
                                        .put("graded_count", attempt.gradedCount)
                                        .put("system_grading_status", systemStatus)
                                        .put("grading_status", systemStatus)
                                        .put("score", systemGraded && score != null ? score : JSONObject.NULL)
                                        .put("final_score", systemGraded && score != null ? score : JSONObject.NULL);
                                Double objectiveScore = attempt.objectiveScore;
                                Object nullSafeScore;
                                if (objectiveScore != null) {
                                    double score2 = objectiveScore.doubleValue();
                                    // The absolute-value tests reject NaN and infinities, since
                                    // every comparison with NaN is false, and the score must lie
                                    // in 0..totalPoints. With a total of 10, an objective score of
                                    // 8.0 is kept, while 12.5, -1 or NaN becomes null.
                                    nullSafeScore = Math.abs(score2) <= Double.MAX_VALUE && Math.abs(totalPoints) <= Double.MAX_VALUE && score2 >= 0.0 && score2 <= totalPoints ? score2 : null;
                                    if (nullSafeScore == null) {
                                        nullSafeScore = JSONObject.NULL;
                                    }
                                } else {
                                    nullSafeScore = JSONObject.NULL;
                                }
                                JSONObject objectiveScoreObj = attemptObj.put("objective_score", nullSafeScore);
                                Object passed = systemGraded && attempt.passed != null ? attempt.passed : JSONObject.NULL;
                                JSONObject passedObj = objectiveScoreObj.put("passed", passed);
                                Object passingPercent = attempt.passingPercent;
                                JSONObject passingObj = passedObj.put("passing_percent", passingPercent != null ? passingPercent : JSONObject.NULL);
                                AssessmentPerformanceSummary performanceSummary = attempt.performanceSummary;
                                Object performanceSummaryObj;
                                // The summary is written as version 1 with one entry per question
                                // type, in the order of performanceSummary.types.
                                if (systemGraded && performanceSummary != null) {
                                    JSONObject summaryObj = new JSONObject().put("version", 1);
                                    JSONArray breakdownArray = new JSONArray();
                                    List breakdown = performanceSummary.types;
                                    int i3 = 0;
                                    for (int size3 = breakdown.size(); i3 < size3; i3++) {
                                        AssessmentTypePerformance breakdownItem = (AssessmentTypePerformance) breakdown.get(i3);
                                        JSONObject breakdownObj = new JSONObject()
                                                .put("question_type", breakdownItem.questionType)
                                                .put("label", breakdownItem.label)
                                                .put("question_count", breakdownItem.questionCount)
                                                .put("answered_count", breakdownItem.answeredCount)
                                                .put("earned_points", breakdownItem.earnedPoints)
                                                .put("maximum_points", breakdownItem.maximumPoints)
                                                .put("score_rate", breakdownItem.scoreRate);
                                        breakdownArray.put(breakdownObj);
                                    }
                                    JSONObject summaryWithTypes = summaryObj.put("types", breakdownArray).put("strongest_types", new JSONArray(performanceSummary.strongestTypes)).put("practice_types", new JSONArray(performanceSummary.practiceTypes));
                                    performanceSummaryObj = summaryWithTypes;
                                } else {
                                    performanceSummaryObj = JSONObject.NULL;
                                }
                                JSONObject withSummary = passingObj.put("performance_summary", performanceSummaryObj);
                                JSONObject speechObj = new JSONObject();
                                List<AssessmentSpeechEvaluation> speechEvaluations = attempt.speechEvaluations;
                                // Evaluations are keyed by answer id, so a later evaluation with
                                // the same answer id replaces an earlier one; they are written
                                // whatever the grading status.
                                for (AssessmentSpeechEvaluation speech : speechEvaluations) {
                                    String answerId = speech.answerId;
                                    JSONObject speechInner = new JSONObject()
                                            .put("id", speech.id)
                                            .put("answer_id", speech.answerId)
                                            .put("provider", "tencent_soe");
                                    Object qpos = speech.position;
                                    if (qpos == null) {
                                        qpos = JSONObject.NULL;
                                    }
                                    JSONObject speechBase = speechInner.put("question_position", qpos)
                                            .put("status", speech.status)
                                            .put("manual_override", speech.manualOverride)
                                            .put("historical_result", speech.historicalResult)
                                            .put("maximum_points", speech.maximumPoints);
                                    Object awarded = speech.awardedPoints;
                                    if (awarded == null) {
                                        awarded = JSONObject.NULL;
                                    }
                                    JSONObject speechWithAward = speechBase.put("awarded_points", awarded);
                                    Object suggested = speech.suggestedScore;
                                    if (suggested == null) {
                                        suggested = JSONObject.NULL;
                                    }
                                    JSONObject speechSuggested = speechWithAward.put("suggested_score", suggested);
                                    Object accuracy = speech.accuracy;
                                    if (accuracy == null) {
                                        accuracy = JSONObject.NULL;
                                    }
                                    JSONObject speechAccuracy = speechSuggested.put("pron_accuracy", accuracy);
                                    Object fluency = speech.fluency;
                                    if (fluency == null) {
                                        fluency = JSONObject.NULL;
                                    }
                                    JSONObject speechFluency = speechAccuracy.put("pron_fluency", fluency);
                                    Object completion = speech.completion;
                                    if (completion == null) {
                                        completion = JSONObject.NULL;
                                    }
                                    JSONObject speechFinal = speechFluency.put("pron_completion", completion);
                                    speechObj.put(answerId, speechFinal);
                                }
                                JSONObject withSpeech = withSummary.put("speech_evaluations", speechObj);
                                JSONArray settlementsArray = new JSONArray();
                                // Attempts that are not system graded still get an empty
                                // point_settlements array, not null.
                                if (systemGraded) {
                                    List<PointSettlement> settlements = attempt.pointSettlements;
                                    for (PointSettlement settlement : settlements) {
                                        JSONObject settlementObj = new JSONObject()
                                                .put("id", settlement.id)
                                                .put("status", settlement.status)
                                                .put("requested_delta", settlement.requestedDelta)
                                                .put("applied_delta", settlement.appliedDelta)
                                                .put("balance_after", settlement.balanceAfter);
                                        settlementsArray.put(settlementObj);
                                    }
                                }
                                JSONObject withSettlements = withSpeech.put("point_settlements", settlementsArray);
                                JSONObject assessmentRoot = new JSONObject()
                                        .put("id", assessmentId)
                                        .put("title", target2.title)
                                        .put("type", target2.type)
                                        .put("type_label", target2.typeLabel)
                                        .put("question_count", target2.questionCount)
                                        .put("total_points", target2.totalPoints);
                                JSONObject courseObj = new JSONObject();
                                Object courseName = target2.courseId;
                                if (courseName == null) {
                                    courseName = JSONObject.NULL;
                                }
                                JSONObject courseWithId = courseObj.put("id", courseName);
                                Object courseTitle = target2.courseTitle;
                                if (courseTitle == null) {
                                    courseTitle = JSONObject.NULL;
                                }
                                JSONObject courseFinal = assessmentRoot.put("course", courseWithId.put("title", courseTitle));
                                JSONObject chapterObj = new JSONObject();
                                Object chapterName = target2.chapterId;
                                if (chapterName == null) {
                                    chapterName = JSONObject.NULL;
                                }
                                JSONObject chapterWithId = chapterObj.put("id", chapterName);
                                Object chapterTitle = target2.chapterTitle;
                                if (chapterTitle == null) {
                                    chapterTitle = JSONObject.NULL;
                                }
                                JSONObject chapterFinal = courseFinal.put("chapter", chapterWithId.put("title", chapterTitle));
                                JSONObject classObj = new JSONObject();
                                Object className = target2.className;
                                if (className == null) {
                                    className = JSONObject.NULL;
                                }
                                JSONObject classWithName = classObj.put("name", className);
                                // Every stored snapshot is marked not eligible with a fixed
                                // notice, so the offline copy is for display only.
                                JSONObject eligibility = new JSONObject()
                                        .put("eligible", false)
                                        .put("message", "离线历史只供查看，请联网获取当前安排。");
                                JSONObject metadata1 = chapterFinal.put("class", classWithName).put("eligibility", eligibility).put("attempt", withSettlements);
                                // The snapshot is serialized once; the SHA-256 of its UTF-8 bytes
                                // goes to the cache record together with owner, assessment id,
                                // attempt id and grading status.
                                String snapshotJson = metadata1.toString();
                                byte[] snapshotBytes = snapshotJson.getBytes(Charsets.UTF_8);
                                String snapshotHash = SpeechSupport.sha256Hex(snapshotBytes);
                                // A null grading status aborts the whole save; nothing has been
                                // written at this point.
                                if (systemStatus == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                AssessmentResultCacheRecord cacheRecord = new AssessmentResultCacheRecord(
                                        ownerName,
                                        assessmentId,
                                        attemptId,
                                        snapshotHash,
                                        systemStatus
                                );
                                // Each stored item pairs the record's cache key with the full
                                // snapshot object.
                                JSONObject metadata2 = new JSONObject().put("key", cacheRecord.cacheKey()).put("snapshot", metadata1);
                                records.put(metadata2);
                            } else {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                        }
                        // saved_at records the wall-clock time in milliseconds when the payload is
                        // built.
                        JSONObject root = new JSONObject()
                                .put("schema_version", 1)
                                .put("account_id", ownerName)
                                .put("saved_at", System.currentTimeMillis())
                                .put("items", records);
                        String payload = root.toString();
                        byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
                        // 2097152 is 2 × 1024 × 1024 bytes, a different limit from the 2,000,000
                        // bytes of the practice history; going over it throws before anything is
                        // written.
                        if (payloadBytes.length > 2097152) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Unlike the practice history key, this one hashes only the account id, so
                        // each save overwrites the one entry of that account.
                        String key = "assessment-results-v1:" + CourseDataKt.sha256Hex(ownerName);
                        if (encryptedLocalStore.sessionPrefs.edit().putString(
                                key,
                                EncryptedLocalStore.encrypt(payload)
                        ).commit()) {
                            return Unit.INSTANCE;
                        }
                        throw new IllegalStateException("Check failed.");
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                default: {
                    // Loads the sentence practice sources of the cached course manifests.
                    List set = this.items;
                    String userId = this.accountId;
                    OfflineCourseDatabase courseDatabase = this.viewModel.database;
                    // A blank account id is rejected with IllegalArgumentException before the
                    // database is opened.
                    if (!StringsKt.isBlank(userId)) {
                        SQLiteDatabase db = courseDatabase.getReadableDatabase();
                        // SQLite substr is 1-based, so only the first 96 characters of each
                        // payload are read, and that text is what the prefix check and
                        // readManifest receive. LIMIT 4097 is one more than the allowed 4096, so
                        // an over-full table is detected below instead of being cut off.
                        Cursor cursor = db.rawQuery("SELECT authorization_id, publication_id, manifest_hash, substr(payload, 1, 96) FROM course_manifests WHERE account_id=? ORDER BY updated_at DESC LIMIT 4097", new String[]{userId});
                        List list;
                        try {
                            List builder = CollectionsKt.createListBuilder();
                            while (cursor.moveToNext()) {
                                // IntRange(0, 3) is inclusive, so each row becomes a list of the
                                // four selected columns as strings.
                                IntProgression indices = new IntRange(0, 3);
                                List row = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                IntIterator indexIterator = indices.iterator();
                                while (indexIterator.hasNext()) {
                                    String value = cursor.getString(indexIterator.nextInt());
                                    row.add(value);
                                }
                                builder.add(row);
                            }
                            list = CollectionsKt.build(builder);
                        } catch (Throwable ex) {
                            // On failure the cursor is closed and the original exception is
                            // rethrown, with any close error added as suppressed; the normal path
                            // closes it just below.
                            try {
                                throw ex;
                            } finally {
                                CloseableKt.closeFinally(cursor, ex);
                            }
                        }
                        cursor.close();
                        // Example: 4097 rows returned means more than 4096 sources, and the whole
                        // load fails rather than using a partial set.
                        if (list.size() > 4096) {
                            throw new IllegalArgumentException("Too many retained course sources");
                        }
                        List<CachedCourseManifest> collection = new ArrayList();
                        ListIterator iterator = list.listIterator(0);
                        while (iterator.hasNext()) {
                            List row = (List) iterator.next();
                            String authorizationId = (String) row.get(0);
                            String publicationId = (String) row.get(1);
                            String digest = (String) row.get(2);
                            String payload = (String) row.get(3);
                            CachedCourseManifest manifest;
                            try {
                                // Reading and checking happen while holding the lock object that
                                // lockFor returns for this account and authorization.
                                synchronized (OfflineCourseDatabase.lockFor(userId, authorizationId)) {
                                    // Only payloads starting with the exact, case-sensitive marker
                                    // are read from the manifest files; any other row yields no
                                    // manifest.
                                    if (StringsKt.startsWith(payload, "@manifest-v2:", false)) {
                                        byte[] data = new ManifestCache(courseDatabase.courseDirectory(userId)).readManifest(authorizationId, publicationId, payload);
                                        // REPORT makes malformed UTF-8 throw instead of being
                                        // replaced, so a damaged file is dropped by the catch
                                        // below.
                                        CharsetDecoder decoder = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
                                        String raw = decoder.decode(ByteBuffer.wrap(data)).toString();
                                        JSONObject json = new JSONObject(raw);
                                        CachedCourseManifest restored = ProtocolUtil.parseManifest(userId, json);
                                        // The file must match the row it came from: the same
                                        // authorization id, a cache key equal to the stored
                                        // publication id, and the same manifest hash. Any mismatch
                                        // throws and the row is skipped.
                                        if (!Intrinsics.areEqual(restored.authorizationId, authorizationId) || !CourseDataKt.buildCacheKey(restored).equals(publicationId) || !Intrinsics.areEqual(restored.manifestHash, digest)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // Only schema version 8 with a non-blank package
                                        // publication id and content hash is accepted; anything
                                        // else is skipped without an error.
                                        manifest = restored.schemaVersion != 8 || restored.packagePublicationId == null || StringsKt.isBlank(restored.packagePublicationId) || restored.contentSha256 == null || StringsKt.isBlank(restored.contentSha256) ? null : restored;
                                    } else {
                                        manifest = null;
                                    }
                                }
                            } catch (CancellationException ex) {
                                // Cancellation is rethrown so it still stops the caller instead of
                                // counting as a bad row.
                                throw ex;
                            } catch (Exception ex) {
                                // Any other exception, such as bad JSON or a failed check, drops
                                // only this row; the other manifests still load.
                                manifest = null;
                            }
                            if (manifest != null) {
                                collection.add(manifest);
                            }
                        }
                        // Manifests passed in come first, then those loaded here, and both go
                        // through the same schema filter.
                        List<CachedCourseManifest> filtered = CollectionsKt.plus(set, collection);
                        List<CachedCourseManifest> inner = new ArrayList();
                        for (int i = 0; i < filtered.size(); i++) {
                            CachedCourseManifest item2 = filtered.get(i);
                            if (item2.schemaVersion == 8 && item2.packagePublicationId != null && !StringsKt.isBlank(item2.packagePublicationId) && item2.contentSha256 != null && !StringsKt.isBlank(item2.contentSha256)) {
                                inner.add(item2);
                            }
                        }
                        List<SentencePracticeRecoverySource> outer = new ArrayList();
                        List<CachedCourseManifest> parsed = inner;
                        Iterator iterator2 = parsed.iterator();
                        while (iterator2.hasNext()) {
                            CachedCourseManifest manifest2 = (CachedCourseManifest) iterator2.next();
                            // Each accepted manifest yields one source per chapter, in chapter
                            // order.
                            List t = new ArrayList(CollectionsKt.collectionSizeOrDefault(manifest2.chapters, 10));
                            Iterator iterator3 = manifest2.chapters.iterator();
                            while (iterator3.hasNext()) {
                                CachedChapter chapter = (CachedChapter) iterator3.next();
                                // The filter above already ensures both values are non-null, so
                                // requireNonNull does not throw here.
                                SentencePracticeIdentity identity = new SentencePracticeIdentity(
                                        userId,
                                        manifest2.authorizationId,
                                        manifest2.courseId,
                                        chapter.id,
                                        Objects.requireNonNull(manifest2.packagePublicationId),
                                        Objects.requireNonNull(manifest2.contentSha256)
                                );
                                ArrayList accepted = SpeechSupport.groupSentencesWithLinks(chapter.id, manifest2);
                                SentencePracticeRecoverySource src = new SentencePracticeRecoverySource(identity, accepted);
                                t.add(src);
                            }
                            CollectionsKt.addAll(outer, t);
                        }
                        // The list is empty when no loaded row and no passed manifest qualifies.
                        return outer;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front only satisfies Java's flow analysis, and
            // the original Throwable, checked or not, reaches the caller as it was.
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets the caller pick the job through kind; the parameter order differs from the other
     * constructor.
     */
    public OfflineCacheTask(AssessmentViewModel viewModel, String accountId, List items, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.items = items;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the same Throwable is thrown; Java infers T
        // as RuntimeException at the call, so no throws clause is needed.
        throw (T) thrown;
    }
}
