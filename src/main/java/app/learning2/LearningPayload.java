/*
 * Immutable record of one learning step or result: the current question and word, progress
 * counters, result texts, word tallies, scores, plans, device-round data, point settlements,
 * duration and recognition, plus five mutable extras set after construction. The masked
 * constructor swaps each flagged argument for a default and delegates to the full constructor,
 * which stores every argument as given. copy$default builds a changed copy by choosing each
 * selectable field from either the source or the new argument, and it carries activeSession
 * across. equals, hashCode and toString walk the immutable fields in declaration order, leaving
 * out serverPlan and the mutable extras.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.List;

import app.practice.AppUtils;
import a2.Strings;
import f6.r_2;
import u6.j_2;

public final class LearningPayload {
    /**
     * payloadId is never replaced by copy$default and never defaulted by a mask, so it is fixed
     * for a payload and all its copies. hashCode needs it non-null.
     */
    public final String payloadId;
    /**
     * state may be replaced by copy$default but must stay non-null there, and isComplete reads it.
     */
    public final String state;
    public final String gateType;
    public final LearningQuestion question;
    public final QuestionItem word;
    public final int completed;
    /**
     * total has no new parameter in copy$default, so a copy keeps the source total while completed
     * can change.
     */
    public final int total;
    public final int elapsedSeconds;
    public final int answeredCount;
    public final int correctCount;
    public final String resultType;
    public final String completionTitle;
    public final String encouragement;
    public final String celebrationSound;
    /**
     * The masked constructor defaults passed to true, while chapterComplete defaults to false.
     */
    public final boolean passed;
    public final int totalWords;
    public final int completedWords;
    public final int knownWords;
    public final int incorrectWords;
    public final int reinforcedWords;
    public final int newlyMasteredWords;
    public final int weakWords;
    public final String nextReviewAt;
    public final String nextReviewHint;
    /**
     * accuracyPercent and scorePercent default to 0.0 under mask bits 0x1000000 and 0x2000000.
     */
    public final double accuracyPercent;
    public final double scorePercent;
    public final boolean chapterComplete;
    /**
     * weakWordPreview, testAnswerDetails, offlineItems and pointSettlements are raw Lists that
     * copy$default requires to be non-null. A copy receives the same list instances as the source
     * or the caller, not new lists.
     */
    public final List weakWordPreview;
    public final List testAnswerDetails;
    public final LearningAnswerFeedback lastAnswer;
    /**
     * No mask bit in the masked constructor touches offlineItems or packagePublicationId, so they
     * always pass through as given.
     */
    public final List offlineItems;
    /**
     * copy$default keeps packagePublicationId only when mask bit Integer.MIN_VALUE, the sign bit
     * 0x80000000, is set.
     */
    public final String packagePublicationId;
    public final String gateIdentity;
    public final LearningServerPlan localPlan;
    /**
     * serverPlan has no parameter of its own: both constructors set it to the localPlan reference,
     * and equals, hashCode and toString look only at localPlan.
     */
    public final LearningServerPlan serverPlan;
    public final String deviceRoundId;
    /**
     * deviceRoundId and deviceRoundMode default to null under mask2 bits 0x4 and 0x8, and
     * copy$default always keeps them from the source.
     */
    public final String deviceRoundMode;
    public final List pointSettlements;
    /**
     * duration must be non-null, because hashCode calls its hashCode directly and copy$default
     * checks it.
     */
    public final LearningDurationSummary duration;
    public final LearningRecognitionPresentation recognition;
    // not filled by the payload's sources yet: read with their defaults
    public Object offlineDraft;
    public Object offlineResult;
    /**
     * offlineDraft, offlineResult and message take no part in equals, hashCode or toString, and
     * copy$default leaves them null in the copy.
     */
    public String message;
    // the server session the payload is a step of (its session id; none for a gate or a device round): the round's
    // progress line counts the session's own steps
    public Object activeSession;
    // the result's written evaluation (the result screen's evaluation card), not the encouragement line
    public String evaluation;

    // Each set bit in mask or mask2 replaces the matching argument with its default value
    public LearningPayload(String payloadId, String state, String gateType, LearningQuestion question,
                           QuestionItem word, int completed, int total, int elapsedSeconds,
                           int answeredCount, int correctCount, String resultType, String completionTitle,
                           String encouragement, String celebrationSound, boolean passed, int totalWords,
                           int completedWords, int knownWords, int incorrectWords, int reinforcedWords,
                           int newlyMasteredWords, int weakWords, String nextReviewAt, String nextReviewHint,
                           double accuracyPercent, double scorePercent, boolean chapterComplete,
                           ArrayList weakWordPreview, ArrayList testAnswerDetails, LearningAnswerFeedback lastAnswer,
                           List offlineItems, String packagePublicationId, String gateIdentity,
                           LearningServerPlan localPlan, String deviceRoundId, String deviceRoundMode,
                           List pointSettlements, LearningDurationSummary duration,
                           LearningRecognitionPresentation recognition, int mask, int mask2) {
        // Bit n of mask matches parameter n of the full constructor, counting from zero, and bit n
        // of mask2 matches parameter 32 + n. So gateType (parameter 2) is bit 0x4 and recognition
        // (parameter 38) is mask2 bit 0x40. The bits for payloadId, state, question, word,
        // completed and total are never tested. Flagged strings, plans and objects become null,
        // flagged numbers become 0 or 0.0, and flagged lists become r_2.d. Example: mask = 0x4004
        // with mask2 = 0x20 gives a null gateType, passed set to true and a fresh
        // LearningDurationSummary(0, 31), whatever arguments were passed for them.
        this(payloadId, state, (mask & 4) != 0 ? null : gateType, question, word, completed, total,
                (mask & 0x80) != 0 ? 0 : elapsedSeconds,
                (mask & 0x100) != 0 ? 0 : answeredCount,
                (mask & 0x200) != 0 ? 0 : correctCount,
                (mask & 0x400) != 0 ? null : resultType,
                (mask & 0x800) != 0 ? null : completionTitle,
                (mask & 0x1000) != 0 ? null : encouragement,
                (mask & 0x2000) != 0 ? null : celebrationSound,
                (mask & 0x4000) != 0 ? true : passed,
                (mask & 0x8000) != 0 ? 0 : totalWords,
                (mask & 0x10000) != 0 ? 0 : completedWords,
                (mask & 0x20000) != 0 ? 0 : knownWords,
                (mask & 0x40000) != 0 ? 0 : incorrectWords,
                (mask & 0x80000) != 0 ? 0 : reinforcedWords,
                (mask & 0x100000) != 0 ? 0 : newlyMasteredWords,
                (mask & 0x200000) != 0 ? 0 : weakWords,
                (mask & 0x400000) != 0 ? null : nextReviewAt,
                (mask & 0x800000) != 0 ? null : nextReviewHint,
                (mask & 0x1000000) != 0 ? 0.0 : accuracyPercent,
                (mask & 0x2000000) != 0 ? 0.0 : scorePercent,
                (mask & 0x4000000) != 0 ? false : chapterComplete,
                (mask & 0x8000000) != 0 ? r_2.d : weakWordPreview,
                (mask & 0x10000000) != 0 ? r_2.d : testAnswerDetails,
                (mask & 0x20000000) != 0 ? null : lastAnswer,
                offlineItems, packagePublicationId,
                (mask2 & 1) != 0 ? null : gateIdentity,
                (mask2 & 2) != 0 ? null : localPlan,
                (mask2 & 4) != 0 ? null : deviceRoundId,
                (mask2 & 8) != 0 ? null : deviceRoundMode,
                (mask2 & 0x10) != 0 ? r_2.d : pointSettlements,
                (mask2 & 0x20) != 0 ? new LearningDurationSummary(0, 31) : duration,
                (mask2 & 0x40) != 0 ? null : recognition);
    }

    /**
     * Stores each argument as given, with no null checks. hashCode later dereferences payloadId
     * and duration, so callers must pass both non-null.
     */
    public LearningPayload(String payloadId, String state, String gateType, LearningQuestion question,
                           QuestionItem word, int completed, int total, int elapsedSeconds,
                           int answeredCount, int correctCount, String resultType, String completionTitle,
                           String encouragement, String celebrationSound, boolean passed, int totalWords,
                           int completedWords, int knownWords, int incorrectWords, int reinforcedWords,
                           int newlyMasteredWords, int weakWords, String nextReviewAt, String nextReviewHint,
                           double accuracyPercent, double scorePercent, boolean chapterComplete,
                           List weakWordPreview, List testAnswerDetails, LearningAnswerFeedback lastAnswer,
                           List offlineItems, String packagePublicationId, String gateIdentity,
                           LearningServerPlan localPlan, String deviceRoundId, String deviceRoundMode,
                           List pointSettlements, LearningDurationSummary duration,
                           LearningRecognitionPresentation recognition) {
        this.payloadId = payloadId;
        this.state = state;
        this.gateType = gateType;
        this.question = question;
        this.word = word;
        this.completed = completed;
        this.total = total;
        this.elapsedSeconds = elapsedSeconds;
        this.answeredCount = answeredCount;
        this.correctCount = correctCount;
        this.resultType = resultType;
        this.completionTitle = completionTitle;
        this.encouragement = encouragement;
        this.celebrationSound = celebrationSound;
        this.passed = passed;
        this.totalWords = totalWords;
        this.completedWords = completedWords;
        this.knownWords = knownWords;
        this.incorrectWords = incorrectWords;
        this.reinforcedWords = reinforcedWords;
        this.newlyMasteredWords = newlyMasteredWords;
        this.weakWords = weakWords;
        this.nextReviewAt = nextReviewAt;
        this.nextReviewHint = nextReviewHint;
        this.accuracyPercent = accuracyPercent;
        this.scorePercent = scorePercent;
        this.chapterComplete = chapterComplete;
        this.weakWordPreview = weakWordPreview;
        this.testAnswerDetails = testAnswerDetails;
        this.lastAnswer = lastAnswer;
        this.offlineItems = offlineItems;
        this.packagePublicationId = packagePublicationId;
        this.gateIdentity = gateIdentity;
        this.localPlan = localPlan;
        this.serverPlan = localPlan;
        this.deviceRoundId = deviceRoundId;
        this.deviceRoundMode = deviceRoundMode;
        this.pointSettlements = pointSettlements;
        this.duration = duration;
        this.recognition = recognition;
    }

    // A set bit in mask or mask2 keeps the source payload's value instead of the given argument
    public static LearningPayload copy$default(LearningPayload learningPayload, String newState, LearningQuestion newQuestion, QuestionItem newWord, int newCompleted, int newElapsedSeconds, int newAnsweredCount, int newCorrectCount, String newResultType, String newCompletionTitle, String newCelebrationSound, boolean newPassed, int newTotalWords, int newCompletedWords, int newKnownWords, int newIncorrectWords, int newWeakWords, double newAccuracyPercent, double newScorePercent, LearningAnswerFeedback newLastAnswer, List newOfflineItems, String newPackagePublicationId, LearningServerPlan newLocalPlan, LearningRecognitionPresentation newRecognition, int mask, int mask2) {
        // Bit values follow the constructor's parameter positions: 0x2 for state, 0x8 for
        // question, up to Integer.MIN_VALUE for packagePublicationId, and mask2 bits 0x2 and 0x40
        // for localPlan and recognition. Example: mask = 0xFFFFFFFD with mask2 = 0x42 keeps every
        // selectable field except state, so the copy differs from the source only in state. With
        // mask = 0 and mask2 = 0, every new argument is taken, nulls included.
        String payloadId = learningPayload.payloadId;
        String state = (mask & 2) != 0 ? learningPayload.state : newState;
        // gateType, encouragement, reinforcedWords, newlyMasteredWords, nextReviewAt,
        // nextReviewHint, chapterComplete, weakWordPreview, testAnswerDetails, gateIdentity, the
        // two device-round fields, pointSettlements and duration have no new parameter and always
        // come from the source.
        String gateType = learningPayload.gateType;
        LearningQuestion question = (mask & 8) != 0 ? learningPayload.question : newQuestion;
        QuestionItem word = (mask & 16) != 0 ? learningPayload.word : newWord;
        int completed = (mask & 32) != 0 ? learningPayload.completed : newCompleted;
        int total = learningPayload.total;
        // elapsedSeconds, answeredCount and correctCount each have their own bit, 0x80, 0x100 and
        // 0x200, so one counter can be replaced while the others are kept.
        int elapsedSeconds = (mask & 128) != 0 ? learningPayload.elapsedSeconds : newElapsedSeconds;
        int answeredCount = (mask & 256) != 0 ? learningPayload.answeredCount : newAnsweredCount;
        int correctCount = (mask & 512) != 0 ? learningPayload.correctCount : newCorrectCount;
        String resultType = (mask & 1024) != 0 ? learningPayload.resultType : newResultType;
        String completionTitle = (mask & 2048) != 0 ? learningPayload.completionTitle : newCompletionTitle;
        String encouragement = learningPayload.encouragement;
        String celebrationSound = (mask & 8192) != 0 ? learningPayload.celebrationSound : newCelebrationSound;
        // For primitive fields such as passed, a clear bit always installs the given value, so
        // passing false or 0 with the bit clear overwrites the source value.
        boolean passed = (mask & 16384) != 0 ? learningPayload.passed : newPassed;
        int totalWords = (mask & 32768) != 0 ? learningPayload.totalWords : newTotalWords;
        int completedWords = (mask & 65536) != 0 ? learningPayload.completedWords : newCompletedWords;
        int knownWords = (mask & 131072) != 0 ? learningPayload.knownWords : newKnownWords;
        int incorrectWords = (mask & 262144) != 0 ? learningPayload.incorrectWords : newIncorrectWords;
        int reinforcedWords = learningPayload.reinforcedWords;
        int newlyMasteredWords = learningPayload.newlyMasteredWords;
        int weakWords = (mask & 2097152) != 0 ? learningPayload.weakWords : newWeakWords;
        String nextReviewAt = learningPayload.nextReviewAt;
        String nextReviewHint = learningPayload.nextReviewHint;
        double accuracyPercent = (mask & 16777216) != 0 ? learningPayload.accuracyPercent : newAccuracyPercent;
        double scorePercent = (mask & 33554432) != 0 ? learningPayload.scorePercent : newScorePercent;
        boolean chapterComplete = learningPayload.chapterComplete;
        List weakWordPreview = learningPayload.weakWordPreview;
        List testAnswerDetails = learningPayload.testAnswerDetails;
        LearningAnswerFeedback lastAnswer = (mask & 536870912) != 0 ? learningPayload.lastAnswer : newLastAnswer;
        // With bit 0x40000000 clear, newOfflineItems is taken, and the check below then requires
        // it to be non-null.
        List offlineItems = (mask & 1073741824) != 0 ? learningPayload.offlineItems : newOfflineItems;
        String packagePublicationId = (mask & Integer.MIN_VALUE) != 0 ? learningPayload.packagePublicationId : newPackagePublicationId;
        String gateIdentity = learningPayload.gateIdentity;
        // The constructor sets serverPlan from whichever localPlan is chosen here, so a new
        // localPlan replaces both.
        LearningServerPlan localPlan = (mask2 & 2) != 0 ? learningPayload.localPlan : newLocalPlan;
        String deviceRoundId = learningPayload.deviceRoundId;
        String deviceRoundMode = learningPayload.deviceRoundMode;
        List pointSettlements = learningPayload.pointSettlements;
        LearningDurationSummary duration = learningPayload.duration;
        LearningRecognitionPresentation recognition = (mask2 & 64) != 0 ? learningPayload.recognition : newRecognition;
        // These getClass() calls throw NullPointerException on null. Because state is checked
        // after selection, a null newState with bit 0x2 clear throws here, while the source
        // supplies the preview lists, pointSettlements and duration unchanged.
        learningPayload.getClass();
        payloadId.getClass();
        state.getClass();
        weakWordPreview.getClass();
        testAnswerDetails.getClass();
        offlineItems.getClass();
        pointSettlements.getClass();
        duration.getClass();
        LearningPayload copy = new LearningPayload(payloadId, state, gateType, question, word, completed, total, elapsedSeconds, answeredCount, correctCount, resultType, completionTitle, encouragement, celebrationSound, passed, totalWords, completedWords, knownWords, incorrectWords, reinforcedWords, newlyMasteredWords, weakWords, nextReviewAt, nextReviewHint, accuracyPercent, scorePercent, chapterComplete, weakWordPreview, testAnswerDetails, lastAnswer, offlineItems, packagePublicationId, gateIdentity, localPlan, deviceRoundId, deviceRoundMode, pointSettlements, duration, recognition);
        // activeSession has no constructor parameter, so it is assigned by reference after
        // construction.
        copy.activeSession = learningPayload.activeSession;
        return copy;
    }

    public final String getGateIdentity() {
        return this.gateIdentity;
    }

    public final String getPayloadId() {
        return this.payloadId;
    }

    public final LearningRecognitionPresentation getRecognition() {
        return this.recognition;
    }

    public final String getResultType() {
        return this.resultType;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Compares the immutable fields in declaration order and returns false at the first
     * difference. ints and booleans use !=, doubles use Double.compare, and the other fields go
     * through j_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningPayload)) {
            return false;
        }
        LearningPayload payload = (LearningPayload) other;
        if (!j_2.a(this.payloadId, payload.payloadId)) {
            return false;
        }
        if (!j_2.a(this.state, payload.state)) {
            return false;
        }
        if (!j_2.a(this.gateType, payload.gateType)) {
            return false;
        }
        if (!j_2.a(this.question, payload.question)) {
            return false;
        }
        if (!j_2.a(this.word, payload.word)) {
            return false;
        }
        if (this.completed != payload.completed) {
            return false;
        }
        if (this.total != payload.total) {
            return false;
        }
        if (this.elapsedSeconds != payload.elapsedSeconds) {
            return false;
        }
        if (this.answeredCount != payload.answeredCount) {
            return false;
        }
        if (this.correctCount != payload.correctCount) {
            return false;
        }
        if (!j_2.a(this.resultType, payload.resultType)) {
            return false;
        }
        if (!j_2.a(this.completionTitle, payload.completionTitle)) {
            return false;
        }

        if (!j_2.a(this.encouragement, payload.encouragement)) {
            return false;
        }
        if (!j_2.a(this.celebrationSound, payload.celebrationSound)) {
            return false;
        }
        if (this.passed != payload.passed) {
            return false;
        }
        if (this.totalWords != payload.totalWords) {
            return false;
        }
        if (this.completedWords != payload.completedWords) {
            return false;
        }
        if (this.knownWords != payload.knownWords) {
            return false;
        }
        if (this.incorrectWords != payload.incorrectWords) {
            return false;
        }
        if (this.reinforcedWords != payload.reinforcedWords) {
            return false;
        }
        if (this.newlyMasteredWords != payload.newlyMasteredWords) {
            return false;
        }
        if (this.weakWords != payload.weakWords) {
            return false;
        }
        if (!j_2.a(this.nextReviewAt, payload.nextReviewAt)) {
            return false;
        }
        if (!j_2.a(this.nextReviewHint, payload.nextReviewHint)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different.
        if (Double.compare(this.accuracyPercent, payload.accuracyPercent) != 0) {
            return false;
        }
        if (Double.compare(this.scorePercent, payload.scorePercent) != 0) {
            return false;
        }
        if (this.chapterComplete != payload.chapterComplete) {
            return false;
        }
        if (!j_2.a(this.weakWordPreview, payload.weakWordPreview)) {
            return false;
        }
        if (!j_2.a(this.testAnswerDetails, payload.testAnswerDetails)) {
            return false;
        }
        if (!j_2.a(this.lastAnswer, payload.lastAnswer)) {
            return false;
        }
        if (!j_2.a(this.offlineItems, payload.offlineItems)) {
            return false;
        }
        if (!j_2.a(this.packagePublicationId, payload.packagePublicationId)) {
            return false;
        }
        if (!j_2.a(this.gateIdentity, payload.gateIdentity)) {
            return false;
        }
        // localPlan also stands for serverPlan here, since the constructors keep the two
        // identical.
        if (!j_2.a(this.localPlan, payload.localPlan)) {
            return false;
        }
        if (!j_2.a(this.deviceRoundId, payload.deviceRoundId)) {
            return false;
        }
        if (!j_2.a(this.deviceRoundMode, payload.deviceRoundMode)) {
            return false;
        }
        if (!j_2.a(this.pointSettlements, payload.pointSettlements)) {
            return false;
        }
        if (!j_2.a(this.duration, payload.duration)) {
            return false;
        }
        if (!j_2.a(this.recognition, payload.recognition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, multiplying the running value by 31 between
        // fields. The inline steps add 0 for a null field, but payloadId is dereferenced directly
        // and must be non-null.
        int result = Strings.combineHashString(this.payloadId.hashCode() * 31, 31, this.state);
        String gateType = this.gateType;
        result = (result + (gateType == null ? 0 : gateType.hashCode())) * 31;
        LearningQuestion question = this.question;
        result = (result + (question == null ? 0 : question.hashCode())) * 31;
        QuestionItem word = this.word;
        result = (result + (word == null ? 0 : word.hashCode())) * 31;
        result = Strings.combineHashInt(this.completed, result, 31);
        result = Strings.combineHashInt(this.total, result, 31);
        result = Strings.combineHashInt(this.elapsedSeconds, result, 31);
        result = Strings.combineHashInt(this.answeredCount, result, 31);
        result = Strings.combineHashInt(this.correctCount, result, 31);
        String resultType = this.resultType;
        result = (result + (resultType == null ? 0 : resultType.hashCode())) * 31;
        String completionTitle = this.completionTitle;
        result = (result + (completionTitle == null ? 0 : completionTitle.hashCode())) * 31;
        String encouragement = this.encouragement;
        result = (result + (encouragement == null ? 0 : encouragement.hashCode())) * 31;
        String celebrationSound = this.celebrationSound;
        result = AppUtils.combineHashBoolean((result + (celebrationSound == null ? 0 : celebrationSound.hashCode())) * 31, 31, this.passed);
        result = Strings.combineHashInt(this.totalWords, result, 31);
        result = Strings.combineHashInt(this.completedWords, result, 31);
        result = Strings.combineHashInt(this.knownWords, result, 31);
        result = Strings.combineHashInt(this.incorrectWords, result, 31);
        result = Strings.combineHashInt(this.reinforcedWords, result, 31);
        result = Strings.combineHashInt(this.newlyMasteredWords, result, 31);
        result = Strings.combineHashInt(this.weakWords, result, 31);
        String nextReviewAt = this.nextReviewAt;
        result = (result + (nextReviewAt == null ? 0 : nextReviewAt.hashCode())) * 31;
        String nextReviewHint = this.nextReviewHint;
        result = (result + (nextReviewHint == null ? 0 : nextReviewHint.hashCode())) * 31;
        result = AppUtils.combineHashDouble(this.accuracyPercent, result, 31);
        // scorePercent and chapterComplete are folded in one nested call, scorePercent first.
        result = AppUtils.combineHashBoolean(AppUtils.combineHashDouble(this.scorePercent, result, 31), 31, this.chapterComplete);
        result = AppUtils.combineHashList(this.weakWordPreview, result, 31);
        result = AppUtils.combineHashList(this.testAnswerDetails, result, 31);
        LearningAnswerFeedback lastAnswer = this.lastAnswer;
        result = (result + (lastAnswer == null ? 0 : lastAnswer.hashCode())) * 31;
        result = AppUtils.combineHashList(this.offlineItems, result, 31);
        String packagePublicationId = this.packagePublicationId;
        result = (result + (packagePublicationId == null ? 0 : packagePublicationId.hashCode())) * 31;
        String gateIdentity = this.gateIdentity;
        result = (result + (gateIdentity == null ? 0 : gateIdentity.hashCode())) * 31;
        LearningServerPlan localPlan = this.localPlan;
        result = (result + (localPlan == null ? 0 : localPlan.hashCode())) * 31;
        String deviceRoundId = this.deviceRoundId;
        result = (result + (deviceRoundId == null ? 0 : deviceRoundId.hashCode())) * 31;
        String deviceRoundMode = this.deviceRoundMode;
        result = (result + (deviceRoundMode == null ? 0 : deviceRoundMode.hashCode())) * 31;
        result = AppUtils.combineHashList(this.pointSettlements, result, 31);
        result = (this.duration.hashCode() + result) * 31;
        LearningRecognitionPresentation recognition = this.recognition;
        // The last field is added without a final multiply by 31.
        return result + (recognition != null ? recognition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints payloadId under the label id= and omits serverPlan and the mutable fields.
        StringBuilder sb = Strings.builderOf("LearningPayload(id=", this.payloadId, ", state=", this.state, ", gateType=");
        sb.append(this.gateType);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", total=");
        // Each helper call receives a value, a label, a second value and the label that follows
        // it, which keeps the printed order equal to the field order.
        AppUtils.appendTwoPairs(sb, this.total, ", elapsedSeconds=", this.elapsedSeconds, ", answeredCount=");
        AppUtils.appendTwoPairs(sb, this.answeredCount, ", correctCount=", this.correctCount, ", resultType=");
        Strings.appendStringPairs(sb, this.resultType, ", completionTitle=", this.completionTitle, ", encouragement=");
        Strings.appendStringPairs(sb, this.encouragement, ", celebrationSound=", this.celebrationSound, ", passed=");
        sb.append(this.passed);
        sb.append(", totalWords=");
        sb.append(this.totalWords);
        sb.append(", completedWords=");
        AppUtils.appendTwoPairs(sb, this.completedWords, ", knownWords=", this.knownWords, ", incorrectWords=");
        AppUtils.appendTwoPairs(sb, this.incorrectWords, ", reinforcedWords=", this.reinforcedWords, ", newlyMasteredWords=");
        AppUtils.appendTwoPairs(sb, this.newlyMasteredWords, ", weakWords=", this.weakWords, ", nextReviewAt=");
        Strings.appendStringPairs(sb, this.nextReviewAt, ", nextReviewHint=", this.nextReviewHint, ", accuracyPercent=");
        sb.append(this.accuracyPercent);
        sb.append(", scorePercent=");
        sb.append(this.scorePercent);
        sb.append(", chapterComplete=");
        sb.append(this.chapterComplete);
        sb.append(", weakWordPreview=");
        sb.append(this.weakWordPreview);
        sb.append(", testAnswerDetails=");
        sb.append(this.testAnswerDetails);
        sb.append(", lastAnswer=");
        sb.append(this.lastAnswer);
        sb.append(", offlineItems=");
        sb.append(this.offlineItems);
        sb.append(", packagePublicationId=");
        sb.append(this.packagePublicationId);
        sb.append(", gateIdentity=");
        sb.append(this.gateIdentity);
        sb.append(", localPlan=");
        sb.append(this.localPlan);
        sb.append(", deviceRoundId=");
        Strings.appendStringPairs(sb, this.deviceRoundId, ", deviceRoundMode=", this.deviceRoundMode, ", pointSettlements=");
        sb.append(this.pointSettlements);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", recognition=");
        sb.append(this.recognition);
        sb.append(")");
        return sb.toString();
    }

    // A learning session or gate step is complete once the server reports its state as "completed".
    public final boolean isComplete() {
        // Calling equals on the literal makes a null state return false instead of throwing, and
        // the match is case-sensitive.
        return "completed".equals(this.state);
    }
}
