/*
 * Records one answer submission for a question in an assessment attempt, together with its upload
 * and recording details and a retry time. The short constructor creates the first state, with
 * schema version 1, a fresh random candidateId and no upload or recording metadata. copy then
 * derives later states: it takes a new phase each time and, for each flagged field, either the
 * source's value or the argument as flags picks. Instances are immutable, and equals, hashCode and
 * toString cover all twenty-one fields.
 */
package app.practice;

public final class AssessmentSentenceSubmission
{
    public final int schemaVersion;
    public final String accountId;
    public final String assessmentId;
    public final String attemptId;
    public final String questionId;
    public final int position;
    public final String clientSessionId;
    public final String questionType;
    public final SubmissionPhase phase;
    public final String answerText;
    public final String answerEventId;
    public final String uploadEventId;
    public final String recordingFileName;
    public final String recordingSha256;
    /**
     * The recording fields and retryAfterEpochMillis are boxed so they can be null; the short
     * constructor leaves all of them null.
     */
    public final Long recordingBytes;
    public final Long recordingDurationMillis;
    public final String recordingId;
    public final Integer recordingVersion;
    public final Long retryAfterEpochMillis;
    public final long updatedAtEpochMillis;
    public final String candidateId;

    /**
     * Only this constructor sets every field exactly as given. accountId, assessmentId, attemptId,
     * questionId, clientSessionId, questionType, phase and answerEventId are required: a null in
     * any of them throws NullPointerException from getClass before anything is assigned. The other
     * string and boxed fields may be null.
     */
    public AssessmentSentenceSubmission(int schemaVersion, String accountId, String assessmentId, String attemptId, String questionId, int position, String clientSessionId, String questionType, SubmissionPhase phase, String answerText, String answerEventId, String uploadEventId, String recordingFileName, String recordingSha256, Long recordingBytes, Long recordingDurationMillis, String recordingId, Integer recordingVersion, Long retryAfterEpochMillis, long updatedAtEpochMillis, String candidateId) {
        accountId.getClass();
        assessmentId.getClass();
        attemptId.getClass();
        questionId.getClass();
        clientSessionId.getClass();
        questionType.getClass();
        phase.getClass();
        answerEventId.getClass();
        this.schemaVersion = schemaVersion;
        this.accountId = accountId;
        this.assessmentId = assessmentId;
        this.attemptId = attemptId;
        this.questionId = questionId;
        this.position = position;
        this.clientSessionId = clientSessionId;
        this.questionType = questionType;
        this.phase = phase;
        this.answerText = answerText;
        this.answerEventId = answerEventId;
        this.uploadEventId = uploadEventId;
        this.recordingFileName = recordingFileName;
        this.recordingSha256 = recordingSha256;
        this.recordingBytes = recordingBytes;
        this.recordingDurationMillis = recordingDurationMillis;
        this.recordingId = recordingId;
        this.recordingVersion = recordingVersion;
        this.retryAfterEpochMillis = retryAfterEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        this.candidateId = candidateId;
    }

    /**
     * Builds a first submission: schemaVersion is fixed at 1, uploadEventId and every recording
     * detail except the file name start null, and candidateId is a new AppUtils.randomUuid value.
     * In flags, bit 0x200 replaces answerText with null and bit 0x1000 replaces recordingFileName
     * with null; other bits are not read here. For flags 0x1200 both become null; for flags 0 both
     * are kept.
     */
    public AssessmentSentenceSubmission(String accountId, String assessmentId, String attemptId, String questionId, int position, String clientSessionId, String questionType, SubmissionPhase phase, String answerText, String answerEventId, String recordingFileName, long updatedAtEpochMillis, int flags) {
        this(1, accountId, assessmentId, attemptId, questionId, position, clientSessionId, questionType, phase, (flags & 0x200) != 0 ? null : answerText, answerEventId, null, (flags & 0x1000) != 0 ? null : recordingFileName, null, null, null, null, null, null, updatedAtEpochMillis, AppUtils.randomUuid());
    }

    // Each set bit in flags keeps the source's value for the matching field.
    public static AssessmentSentenceSubmission copy(AssessmentSentenceSubmission source, SubmissionPhase phase, String answerEventId, String uploadEventId, String recordingSha256, Long recordingBytes, Long recordingDurationMillis, String recordingId, Integer recordingVersion, Long retryAfterEpochMillis, long updatedAtEpochMillis, int flags) {
        // Fields with no flag bit always come from source: schemaVersion, the four ids, position,
        // clientSessionId, questionType, answerText, recordingFileName and candidateId. phase has
        // no bit and always comes from the argument. The bits are 0x400 answerEventId, 0x800
        // uploadEventId, 0x2000 recordingSha256, 0x4000 recordingBytes, 0x8000
        // recordingDurationMillis, 0x10000 recordingId, 0x20000 recordingVersion, 0x40000
        // retryAfterEpochMillis and 0x80000 updatedAtEpochMillis. For flags 0x80400 the copy keeps
        // the source's answerEventId and timestamp and takes the other flagged fields from the
        // arguments.
        int schemaVersion = source.schemaVersion;
        String accountId = source.accountId;
        String assessmentId = source.assessmentId;
        String attemptId = source.attemptId;
        String questionId = source.questionId;
        int position = source.position;
        String clientSessionId = source.clientSessionId;
        String questionType = source.questionType;
        String answerText = source.answerText;
        String eventId = (flags & 0x400) != 0 ? source.answerEventId : answerEventId;
        String uploadId = (flags & 0x800) != 0 ? source.uploadEventId : uploadEventId;
        String fileName = source.recordingFileName;
        String sha256 = (flags & 0x2000) != 0 ? source.recordingSha256 : recordingSha256;
        Long bytes = (flags & 0x4000) != 0 ? source.recordingBytes : recordingBytes;
        Long duration = (flags & 0x8000) != 0 ? source.recordingDurationMillis : recordingDurationMillis;
        String id = (flags & 0x10000) != 0 ? source.recordingId : recordingId;
        Integer version = (flags & 0x20000) != 0 ? source.recordingVersion : recordingVersion;
        Long after = (flags & 0x40000) != 0 ? source.retryAfterEpochMillis : retryAfterEpochMillis;
        long updatedAt = (flags & 0x80000) != 0 ? source.updatedAtEpochMillis : updatedAtEpochMillis;
        String candidateId = source.candidateId;
        // The checks run on the values already chosen. A null answerEventId argument is accepted
        // when bit 0x400 selects the source's value and rejected otherwise. candidateId is checked
        // here as well.
        source.getClass();
        accountId.getClass();
        assessmentId.getClass();
        attemptId.getClass();
        questionId.getClass();
        clientSessionId.getClass();
        questionType.getClass();
        phase.getClass();
        eventId.getClass();
        candidateId.getClass();
        return new AssessmentSentenceSubmission(schemaVersion, accountId, assessmentId, attemptId, questionId, position, clientSessionId, questionType, phase, answerText, eventId, uploadId, fileName, sha256, bytes, duration, id, version, after, updatedAt, candidateId);
    }

    /**
     * Two submissions are equal only when all twenty-one fields match. The int and long fields and
     * phase are compared with !=, so phase values must be the same instance; every other field
     * goes through u6.j_2.a.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssessmentSentenceSubmission)) {
            return false;
        }
        AssessmentSentenceSubmission other = (AssessmentSentenceSubmission) o;
        if (schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!u6.j_2.a(accountId, other.accountId)) {
            return false;
        }
        if (!u6.j_2.a(assessmentId, other.assessmentId)) {
            return false;
        }
        if (!u6.j_2.a(attemptId, other.attemptId)) {
            return false;
        }
        if (!u6.j_2.a(questionId, other.questionId)) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        if (!u6.j_2.a(clientSessionId, other.clientSessionId)) {
            return false;
        }
        if (!u6.j_2.a(questionType, other.questionType)) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (!u6.j_2.a(answerText, other.answerText)) {
            return false;
        }
        if (!u6.j_2.a(answerEventId, other.answerEventId)) {
            return false;
        }
        if (!u6.j_2.a(uploadEventId, other.uploadEventId)) {
            return false;
        }
        if (!u6.j_2.a(recordingFileName, other.recordingFileName)) {
            return false;
        }
        if (!u6.j_2.a(recordingSha256, other.recordingSha256)) {
            return false;
        }
        if (!u6.j_2.a(recordingBytes, other.recordingBytes)) {
            return false;
        }
        if (!u6.j_2.a(recordingDurationMillis, other.recordingDurationMillis)) {
            return false;
        }
        if (!u6.j_2.a(recordingId, other.recordingId)) {
            return false;
        }
        if (!u6.j_2.a(recordingVersion, other.recordingVersion)) {
            return false;
        }
        if (!u6.j_2.a(retryAfterEpochMillis, other.retryAfterEpochMillis)) {
            return false;
        }
        if (updatedAtEpochMillis != other.updatedAtEpochMillis) {
            return false;
        }
        if (!u6.j_2.a(candidateId, other.candidateId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier chain in field declaration order. Each nullable field
        // adds 0 when null before the running value is multiplied by 31, and candidateId's hash is
        // added last without a further multiply.
        int hash = a2.a_2.c(a2.a_2.c(a2.a_2.c(a2.a_2.c(Integer.hashCode(schemaVersion) * 31, 31, accountId), 31, assessmentId), 31, attemptId), 31, questionId);
        hash = a2.a_2.c(a2.a_2.c(a2.a_2.b(position, hash, 31), 31, clientSessionId), 31, questionType);
        hash = (phase.hashCode() + hash) * 31;
        String answer = answerText;
        int result = a2.a_2.c((hash + (answer == null ? 0 : answer.hashCode())) * 31, 31, answerEventId);
        String upload = uploadEventId;
        result = (result + (upload == null ? 0 : upload.hashCode())) * 31;
        String file = recordingFileName;
        result = (result + (file == null ? 0 : file.hashCode())) * 31;
        String sha = recordingSha256;
        result = (result + (sha == null ? 0 : sha.hashCode())) * 31;
        Long bytes = recordingBytes;
        result = (result + (bytes == null ? 0 : bytes.hashCode())) * 31;
        Long duration = recordingDurationMillis;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        String id = recordingId;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Integer version = recordingVersion;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        Long after = retryAfterEpochMillis;
        // updatedAtEpochMillis, a primitive long, is folded in through AppUtils.combineHashLong
        // instead of the null-guarded pattern used for the boxed fields.
        result = AppUtils.combineHashLong((result + (after == null ? 0 : after.hashCode())) * 31, 31, updatedAtEpochMillis);
        return candidateId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order as name=value pairs, from
        // AssessmentSentenceSubmission(schemaVersion=1, accountId=... through candidateId=...).
        // Null fields print as null, and answerText is included in full.
        StringBuilder builder = new StringBuilder("AssessmentSentenceSubmission(schemaVersion=");
        builder.append(schemaVersion);
        builder.append(", accountId=");
        builder.append(accountId);
        builder.append(", assessmentId=");
        a2.a_2.x(builder, assessmentId, ", attemptId=", attemptId, ", questionId=");
        AppUtils.appendMixed(builder, questionId, ", position=", position, ", clientSessionId=");
        a2.a_2.x(builder, clientSessionId, ", questionType=", questionType, ", phase=");
        builder.append(phase);
        builder.append(", answerText=");
        builder.append(answerText);
        builder.append(", answerEventId=");
        a2.a_2.x(builder, answerEventId, ", uploadEventId=", uploadEventId, ", recordingFileName=");
        a2.a_2.x(builder, recordingFileName, ", recordingSha256=", recordingSha256, ", recordingBytes=");
        return builder.append(recordingBytes).append(", recordingDurationMillis=").append(recordingDurationMillis)
                .append(", recordingId=").append(recordingId).append(", recordingVersion=").append(recordingVersion)
                .append(", retryAfterEpochMillis=").append(retryAfterEpochMillis).append(", updatedAtEpochMillis=")
                .append(updatedAtEpochMillis).append(", candidateId=").append(candidateId).append(")").toString();
    }
}
