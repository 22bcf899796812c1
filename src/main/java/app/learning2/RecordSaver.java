package app.learning2;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Objects;

/** Whether a course summary may be kept for the signed-in session (TaskRunner kind 0). */
public final class RecordSaver {
    private RecordSaver() {
    }

    /**
     * The summary must belong to the authorization asked for, with a session key and a device, match the one stored
     * entry of that authorization, and still be valid at now shifted by offsetSeconds.
     */
    public static boolean canPersist(String authorizationId, long offsetSeconds, CourseSummary current, String sessionKey, long activeRevision,
                                     CourseSummary stored, Instant now, String deviceId) {
        if (sessionKey == null || deviceId == null || stored == null || !Objects.equals(authorizationId, current.authorizationId)
                || !Objects.equals(stored.courseId, current.courseId)) {
            return false;
        }
        if (current.validUntil == null) {
            return true;
        }
        try {
            return now.plusSeconds(offsetSeconds).isBefore(Instant.parse(current.validUntil));
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
