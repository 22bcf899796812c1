package app.learning2;

import org.json.JSONException;
import org.json.JSONObject;

import app.sync.SyncUtils;
import errors.ErrorReporter;

/** Resolves a course package response against the course cache (the serialised step of loadVerifiedCachedManifest). */
public final class CourseIndexer {
    private CourseIndexer() {
    }

    /**
     * The body's "data" object as the course's manifest response; a malformed body or a missing "data" object is
     * reported and gives null, as in SuspendWordBookTask kind 2.
     */
    public static ParsedManifestResponse resolveCache(CourseCache cache, String body, CourseSummary course) {
        try {
            JSONObject data = new JSONObject(body).getJSONObject("data");
            return SyncUtils.resolveSyncResponse(cache, data, course);
        } catch (JSONException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
