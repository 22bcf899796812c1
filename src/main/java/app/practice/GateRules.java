package app.practice;

import org.json.JSONArray;
import org.json.JSONObject;

import app.learning2.LearningServerPlan;

/**
 * Whether a stored plan serves a chapter target (GateEntryCollector mode 1): issued to this device for the
 * target's mode, current at the instant, for its authorization, chapter and assignment (a blank or "null" assignment
 * id is none, as CoroutineTask3 reads it), and for the publication: a gate lists it among its package publications,
 * a session names it.
 */
public final class GateRules {
    private GateRules() {
    }

    public static boolean matchesTarget(LearningServerPlan plan, String deviceId, String authorizationId, String chapterId, String publicationId, String mode, String assignmentId, long instant) {
        if (!plan.clientInstanceId.equals(deviceId) || !plan.mode.equals(mode) || instant < plan.validFromMillis || instant > plan.expiresAtMillis) {
            return false;
        }
        JSONObject map = plan.signedPayload.optJSONObject("publication_map");
        if (map == null || !map.optString("course_authorization_id").equals(authorizationId) || !map.optString("chapter_id").equals(chapterId)) {
            return false;
        }
        String assigned = map.optString("teaching_assignment_id");
        if (assigned.trim().isEmpty() || assigned.equals("null")) {
            assigned = null;
        }
        if (!u6.j_2.a(assigned, assignmentId)) {
            return false;
        }
        if (plan.subjectType.equals("learning_gate")) {
            JSONArray publications = map.optJSONArray("package_publications");
            if (publications == null) {
                return false;
            }
            for (int i = 0; i < publications.length(); i++) {
                if (publications.optString(i).equals(publicationId)) {
                    return true;
                }
            }
            return false;
        }
        return u6.j_2.a(plan.packagePublicationId, publicationId);
    }
}
