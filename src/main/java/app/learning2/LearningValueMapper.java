/*
 * One-argument function object whose kind, fixed at construction, picks one of five mappings over
 * payload. Kind 0 looks up an answer's entry in a JSON object and checks it field by field into an
 * AssessmentSpeechEvaluation. Kind 1 maps a stack frame's class name through a Map. Kinds 2 and 3
 * encode a JSON object entry or array element with AudioResolver. Any other kind returns payload
 * unchanged. Every exception, checked JSON ones included, leaves g unwrapped.
 */
package app.learning2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.practice.AppUtils;
import app.practice.EvaluationUtils;
import app.practice.SentenceSpeechScores;
import u6.Intrinsics;

public final class LearningValueMapper implements t6.l_2 {
    // Selects which mapping g applies to its argument.
    public final int kind;
    /**
     * Its type must fit kind: JSONObject for 0 and 2, Map for 1, JSONArray for 3, anything
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Object payload;

    public LearningValueMapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object g(Object value) {
        try {
            switch (kind) {
                case 0:
                    String answerId = (String)value;
                    // getJSONObject throws JSONException when the answer id is missing or its
                    // value is not an object.
                    JSONObject object = ((JSONObject)payload).getJSONObject(answerId);
                    // The entry must repeat its own key as answer_id; each failed check passes
                    // "Failed requirement." to t0_2.o and then yields null.
                    if (!Intrinsics.areEqual(object.getString("answer_id"), answerId)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    if (!Intrinsics.areEqual(object.getString("provider"), "tencent_soe")) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    String id = object.getString("id");
                    // id must be exactly 26 characters from digits and letters other than I, L, O
                    // and U in either case.
                    if (!AppUtils.matchesRegexChecked("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}", id, id)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    String status = object.getString("status");
                    // status must be one of these ten values; any other string is rejected.
                    Collection allowed = f6.l_2.r0(new String[] { "pending", "running", "retry_wait", "confirmation_required", "succeeded", "failed", "permanent_failed", "not_configured", "obsolete", "unknown" });
                    if (!allowed.contains(status)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    // A non-null manual_override must be a real JSON boolean, since getBoolean
                    // below would also accept the strings "true" and "false".
                    if (object.has("manual_override") && !object.isNull("manual_override") && !(object.get("manual_override") instanceof Boolean)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    // Absent or null flags count as false.
                    boolean historical = object.has("historical_result") && !object.isNull("historical_result") && object.getBoolean("historical_result");
                    boolean manual = object.has("manual_override") && !object.isNull("manual_override") && object.getBoolean("manual_override");
                    Integer position = null;
                    // isNull is also true for an absent key, so a missing question_position leaves
                    // position null.
                    if (!object.isNull("question_position")) {
                        Object positionValue = object.get("question_position");
                        // Only an Integer passes; a Long, Double or string value is rejected.
                        if (!(positionValue instanceof Integer)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        int number = ((Number)positionValue).intValue();
                        // Allowed range is 1 to 2000 inclusive: 2000 passes, while 0 and 2001
                        // fail.
                        if (1 > number || 2001 <= number) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        position = (Integer)positionValue;
                    }
                    // Read first because maximum is passed as the bound when awarded_points is
                    // read below.
                    double maximum = EvaluationUtils.getBoundedDouble(object, "maximum_points", 100000.0);
                    Double awarded;
                    SentenceSpeechScores scores;
                    // There are three cases. A live success requires awarded points and all four
                    // scores. A historical success allows null awarded points and keeps no scores.
                    // Any other status requires all five scoring fields to be absent or null.
                    if (Intrinsics.areEqual(status, "succeeded") && !historical) {
                        awarded = EvaluationUtils.getBoundedDouble(object, "awarded_points", maximum);
                        double suggested = EvaluationUtils.getValidatedScore(object, "suggested_score", new app.practice.ScoreRange(0));
                        double accuracy = EvaluationUtils.getValidatedScore(object, "pron_accuracy", new app.practice.ScoreRange(1));
                        double fluency = EvaluationUtils.getValidatedScore(object, "pron_fluency", new app.practice.ScoreRange(2));
                        double completion = EvaluationUtils.getValidatedScore(object, "pron_completion", new app.practice.ScoreRange(3));
                        scores = new SentenceSpeechScores(suggested, accuracy, fluency, completion);
                    } else {
                        if (Intrinsics.areEqual(status, "succeeded") && historical) {
                            awarded = object.isNull("awarded_points") ? null : Double.valueOf(EvaluationUtils.getBoundedDouble(object, "awarded_points", maximum));
                            scores = null;
                        } else {
                            List forbidden = kotlin.collections.CollectionsKt.listOf(new String[] { "awarded_points", "suggested_score", "pron_accuracy", "pron_fluency", "pron_completion" });
                            if (!forbidden.isEmpty()) {
                                Iterator iter = forbidden.iterator();
                                while (iter.hasNext()) {
                                    String field = (String)iter.next();
                                    // isNull is true for both a missing key and JSON null, so
                                    // either passes.
                                    if (!object.isNull(field)) {
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return null;
                                    }
                                }
                            }
                            awarded = null;
                            scores = null;
                        }
                    }
                    answerId.getClass();
                    status.getClass();
                    // Score parts are boxed and stay null when no scores were read, which is every
                    // case except a live success.
                    return new AssessmentSpeechEvaluation(id, answerId, position, status, manual, awarded, maximum, scores != null ? Double.valueOf(scores.suggested) : null, scores != null ? Double.valueOf(scores.accuracy) : null, scores != null ? Double.valueOf(scores.fluency) : null, scores != null ? Double.valueOf(scores.completion) : null, historical);
                case 1:
                    // Kind 1 returns whatever the map holds for the frame's class name.
                    String className = ((StackTraceElement)value).getClassName();
                    return ((Map)payload).get(className);
                case 2:
                    String key = (String)value;
                    key.getClass();
                    // Builds "key:value" with both sides encoded by AudioResolver; get throws
                    // JSONException for an absent key.
                    return AudioResolver.encodeString(key) + ":" + AudioResolver.encodeValue(((JSONObject)payload).get(key));
                case 3:
                    int index = ((Integer)value).intValue();
                    // JSONArray.get throws JSONException for an index outside the array.
                    return AudioResolver.encodeValue(((JSONArray)payload).get(index));
                // For any other kind the argument must be an Integer, otherwise ClassCastException
                // is thrown, or NullPointerException for null; it is then ignored.
                default:
                    ((Integer)value).getClass();
                    return payload;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is; the throw on the returned value never
            // runs, because sneakyThrow always throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
