package app.practice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's copies of sentence answers: for each account, attempt and question one
 * "submission-<hash>.meta" (the submission as JSON) and its "recording-<hash>.m4a", both in rootDir.
 */
public final class SentenceSubmissionStore {
    public final File rootDir;
    public final File resultFolder;

    public SentenceSubmissionStore(File rootDir) {
        this.rootDir = rootDir;
        this.resultFolder = rootDir;
    }

    public static String identityHash(String accountId, String attemptId, String questionId) {
        return SpeechSupport.sha256Hex((accountId + "|" + attemptId + "|" + questionId).getBytes(StandardCharsets.UTF_8));
    }

    public static void checkIdentity(String accountId) {
        if (accountId == null || accountId.trim().isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Only files directly under rootDir are handed out, whatever path the caller built.
    public final File resolveInRoot(File file) {
        try {
            File resolved = file.getCanonicalFile();
            if (!rootDir.getCanonicalFile().equals(resolved.getParentFile())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return resolved;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final File metaFile(String accountId, String attemptId, String questionId) {
        return resolveInRoot(new File(resultFolder, "submission-" + identityHash(accountId, attemptId, questionId) + ".meta"));
    }

    public final File recordingFile(AssessmentSentenceSubmission submission) {
        return resolveInRoot(new File(rootDir, submission.recordingFileName));
    }

    public final byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final AssessmentSentenceSubmission load(String accountId, String attemptId, String questionId) {
        File meta = metaFile(accountId, attemptId, questionId);
        return meta.exists() ? decodeMetadata(readBytes(meta)) : null;
    }

    // Written to a temporary file first and moved over the old copy, so a reader sees one or the other.
    public final void save(AssessmentSentenceSubmission submission) {
        File meta = metaFile(submission.accountId, submission.attemptId, submission.questionId);
        File temporary = new File(rootDir, meta.getName() + ".tmp");
        try {
            rootDir.mkdirs();
            Files.write(temporary.toPath(), encodeMetadata(submission).getBytes(StandardCharsets.UTF_8));
            Files.move(temporary.toPath(), meta.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            temporary.delete();
            throw new IllegalStateException(e);
        }
    }

    public final AssessmentSentenceSubmission withSubmission(AssessmentSentenceSubmission submission) {
        save(submission);
        return submission;
    }

    // Moves the stored copy of the same candidate to phase; the other fields carry over and the time is now.
    public static AssessmentSentenceSubmission advance(SentenceSubmissionStore store, AssessmentSentenceSubmission target, SubmissionPhase phase, Object unused, int mask) {
        AssessmentSentenceSubmission current = store.load(target.accountId, target.attemptId, target.questionId);
        if (current == null || !current.candidateId.equals(target.candidateId) || !AssessmentKeys.canTransition(current.phase, phase, false)) {
            throw new IllegalStateException("Check failed.");
        }
        AssessmentSentenceSubmission next = AssessmentSentenceSubmission.copy(current, phase, null, null, null, null, null, null, null, null, System.currentTimeMillis(), 0x7EC00);
        store.save(next);
        return next;
    }

    /**
     * Removes the device's copy of a submission that has nothing left to send: still recording, or
     * answered. Returns whether neither its recording nor its stored copy is left.
     */
    public final boolean isSafeToReplace(AssessmentSentenceSubmission submission) {
        if (submission.phase != SubmissionPhase.EMPTY && submission.phase != SubmissionPhase.RECORDING && submission.phase != SubmissionPhase.ANSWERED) {
            return false;
        }
        AssessmentSentenceSubmission stored = load(submission.accountId, submission.attemptId, submission.questionId);
        if (stored != null && (!stored.candidateId.equals(submission.candidateId)
                || (stored.phase != SubmissionPhase.EMPTY && stored.phase != SubmissionPhase.RECORDING && stored.phase != SubmissionPhase.ANSWERED))) {
            return false;
        }
        File recording = submission.recordingFileName == null ? null : recordingFile(submission);
        if (recording != null) {
            recording.delete();
        }
        File meta = metaFile(submission.accountId, submission.attemptId, submission.questionId);
        meta.delete();
        return (recording == null || !recording.exists()) && !meta.exists();
    }

    private String encodeMetadata(AssessmentSentenceSubmission s) {
        try {
            return new JSONObject()
                    .put("schema_version", s.schemaVersion)
                    .put("account_id", s.accountId)
                    .put("assessment_id", s.assessmentId)
                    .put("attempt_id", s.attemptId)
                    .put("question_id", s.questionId)
                    .put("position", s.position)
                    .put("client_session_id", s.clientSessionId)
                    .put("question_type", s.questionType)
                    .put("phase", s.phase.name())
                    .put("answer_text", orNull(s.answerText))
                    .put("answer_event_id", s.answerEventId)
                    .put("upload_event_id", orNull(s.uploadEventId))
                    .put("recording_file_name", orNull(s.recordingFileName))
                    .put("recording_sha256", orNull(s.recordingSha256))
                    .put("recording_bytes", orNull(s.recordingBytes))
                    .put("recording_duration_ms", orNull(s.recordingDurationMillis))
                    .put("recording_id", orNull(s.recordingId))
                    .put("recording_version", orNull(s.recordingVersion))
                    .put("retry_after_epoch_ms", orNull(s.retryAfterEpochMillis))
                    .put("updated_at_epoch_ms", s.updatedAtEpochMillis)
                    .put("candidate_id", s.candidateId)
                    .toString();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final AssessmentSentenceSubmission decodeMetadata(byte[] bytes) {
        try {
            return decode(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private static AssessmentSentenceSubmission decode(JSONObject json) throws JSONException {
        if (json.getInt("schema_version") != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new AssessmentSentenceSubmission(1, json.getString("account_id"), json.getString("assessment_id"),
                json.getString("attempt_id"), json.getString("question_id"), json.getInt("position"),
                json.getString("client_session_id"), json.getString("question_type"),
                SubmissionPhase.valueOf(json.getString("phase")), optString(json, "answer_text"),
                json.getString("answer_event_id"), optString(json, "upload_event_id"),
                optString(json, "recording_file_name"), optString(json, "recording_sha256"),
                json.isNull("recording_bytes") ? null : json.getLong("recording_bytes"),
                json.isNull("recording_duration_ms") ? null : json.getLong("recording_duration_ms"),
                optString(json, "recording_id"),
                json.isNull("recording_version") ? null : json.getInt("recording_version"),
                json.isNull("retry_after_epoch_ms") ? null : json.getLong("retry_after_epoch_ms"),
                json.getLong("updated_at_epoch_ms"), json.getString("candidate_id"));
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Object orNull(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    private static String optString(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getString(key);
    }
}
