package app.learning2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;


/** Reads the assessment snapshots kept on the device for one account. */
public final class SubmissionParser {
    // The system grading states a kept snapshot may be in.
    public static final Set gradingStatuses = kotlin.collections.SetsKt.setOf(new String[]{"SYSTEM_GRADING", "SYSTEM_GRADING_RETRY", "SYSTEM_GRADED", "SYSTEM_GRADING_FAILED"});

    private SubmissionParser() {
    }

    /**
     * The record must be schema 1 of this account. Each item's snapshot is an assessment in the
     * server's shape, read back by the API's own parser.
     */
    public static List parse(String accountId, String text, LearningApi api) throws org.json.JSONException {
        JSONObject root = new JSONObject(text);
        if (root.getInt("schema_version") != 1 || !root.getString("account_id").equals(accountId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONArray items = root.getJSONArray("items");
        ArrayList<StudentAssessment> result = new ArrayList<>(items.length());
        for (int index = 0; index < items.length(); index++) {
            result.add(ApiClient.parseExam(items.getJSONObject(index).getJSONObject("snapshot")));
        }
        return result;
    }
}
