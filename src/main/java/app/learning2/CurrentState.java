/*
 * Rebuilds the list of submitted, system-graded assessments cached for one account from a JSON
 * document. parseGradingCache rejects the whole cache, reporting through androidx.lifecycle.t0_2.o
 * and returning null, whenever the payload exceeds 2097152 bytes (2 MiB), the schema version is
 * not 1, the account differs, there are more than 500 items, or any item fails its checks. Each
 * item's snapshot is parsed and its attempt validated. The key recomputed from the snapshot's
 * SHA-256 must equal the stored key before a copy joins the result.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.practice.AssessmentResultCacheRecord;
import app.practice.SpeechSupport;

public abstract class CurrentState {

    /**
     * The four grading statuses an attempt may carry and still be restored.
     */
    public static final Set systemGradingStatuses = f6.l_2.r0(new String[]{"SYSTEM_GRADING", "SYSTEM_GRADING_RETRY", "SYSTEM_GRADED", "SYSTEM_GRADING_FAILED"});

    // Restores cached submitted assessments for the account; every item's key must match its snapshot.
    public static ArrayList parseGradingCache(String accountId, String json, ApiClient apiClient) throws JSONException {
        byte[] bytes = json.getBytes(c7.a_2.a);
        if (bytes.length <= 2097152) {
            JSONObject root = new JSONObject(json);
            if (root.getInt("schema_version") == 1 && u6.j_2.a(root.getString("account_id"), accountId)) {
                JSONArray items = root.getJSONArray("items");
                // More than 500 items fails the whole cache instead of truncating it.
                if (items.length() <= 500) {
                    z6.d_2 range = s3.c_2.until(0, items.length());
                    ArrayList list = new ArrayList<>(f6.n_2.x0(range));
                    z6.e_2 iterator = range.iterator();
                    while (true) {
                        if (!iterator.f) {
                            return list;
                        }
                        JSONObject item = items.getJSONObject(iterator.nextInt());
                        JSONObject snapshot = item.getJSONObject("snapshot");
                        StudentAssessment assessment = ApiClient.parseExam(snapshot);
                        AssessmentAttempt attempt = assessment.attempt;
                        if (attempt == null) {
                            androidx.lifecycle.t0_2.o("Required value was null.");
                            return null;
                        }
                        String gradingStatus = attempt.systemGradingStatus;
                        if (!f6.l_2.r0(new String[]{"submitted", "auto_submitted"}).contains(attempt.status)
                                || !f6.m_2.D0((Iterable) systemGradingStatuses, gradingStatus)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        // The hash covers the parsed snapshot as reserialized by
                        // JSONObject.toString, so the stored key matches only if it was made from
                        // that same serialization.
                        String sha256Hex = SpeechSupport.sha256Hex(snapshot.toString().getBytes(c7.a_2.a));
                        if (gradingStatus == null) {
                            androidx.lifecycle.t0_2.o("Required value was null.");
                            return null;
                        }
                        AssessmentResultCacheRecord assessmentResultCacheRecord = new AssessmentResultCacheRecord(accountId, assessment.id, attempt.id, sha256Hex, gradingStatus);
                        if (!u6.j_2.a(item.getString("key"), assessmentResultCacheRecord.cacheKey())) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        // Accepted assessments are kept as copies carrying new
                        // AssessmentEligibility(10).
                        list.add(StudentAssessment.copyWithOverrides(assessment, new AssessmentEligibility(10), null, 1032191));
                    }
                }
            }
        }
        // Reached when the size, schema, account or item-count check fails.
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }
}
