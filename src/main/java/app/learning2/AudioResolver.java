package app.learning2;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

/** Readers of the student and learning payloads, and the canonical JSON their digests are taken over. */
public final class AudioResolver {
    private AudioResolver() {
    }

    /** The plan row as the server and the local plan store write it. */
    public static LearningServerPlan parseServerPlan(JSONObject json) throws org.json.JSONException {
        return new LearningServerPlan(json.getString("plan_id"), json.getString("plan_sha256"), json.getJSONObject("signed_payload"),
                json.getString("state"), json.getInt("server_cursor"), json.isNull("last_event_sha256") ? null : json.getString("last_event_sha256"), null, null);
    }

    /** grade and expires_at of each grade account; a missing array gives none. */
    public static List<StudentGradeAccount> parseGradeAccounts(JSONArray array) {
        ArrayList<StudentGradeAccount> accounts = new ArrayList<>();
        if (array == null) {
            return accounts;
        }
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            if (item == null) {
                continue;
            }
            String grade = item.optString("grade").trim();
            if (!grade.isEmpty()) {
                accounts.add(new StudentGradeAccount(grade, item.isNull("expires_at") ? null : item.optString("expires_at", null)));
            }
        }
        return accounts;
    }

    /**
     * The split of learning time a report states under the server-online/device-reported policy;
     * a report without that policy has only legacy seconds, its elapsed time.
     */
    public static LearningDurationSummary parseLearningDuration(JSONObject json) {
        if (!"server-online-device-reported-v1".equals(json.optString("duration_policy"))) {
            return new LearningDurationSummary(json.optInt("elapsed_seconds"), 0);
        }
        return new LearningDurationSummary(true, json.optInt("verified_online_seconds"), json.optInt("device_reported_seconds"),
                json.optInt("legacy_unclassified_seconds"), json.optInt("other_recorded_seconds"));
    }

    public static String encodeString(String value) {
        return JSONObject.quote(value);
    }

    /** Canonical JSON: object keys sorted, no spaces, numbers in their shortest exact form. */
    public static String encodeValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            TreeSet<String> keys = new TreeSet<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            StringBuilder builder = new StringBuilder("{");
            for (String key : keys) {
                if (builder.length() > 1) {
                    builder.append(',');
                }
                builder.append(encodeString(key)).append(':').append(encodeValue(object.opt(key)));
            }
            return builder.append('}').toString();
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder builder = new StringBuilder("[");
            for (int index = 0; index < array.length(); index++) {
                if (index > 0) {
                    builder.append(',');
                }
                builder.append(encodeValue(array.opt(index)));
            }
            return builder.append(']').toString();
        }
        if (value instanceof String) {
            return encodeString((String) value);
        }
        if (value instanceof Number) {
            BigDecimal number = new BigDecimal(value.toString()).stripTrailingZeros();
            return number.scale() <= 0 ? number.toBigInteger().toString() : number.toPlainString();
        }
        return String.valueOf(value);
    }

    /** SHA-256 of the canonical form, in hex. */
    public static String digestHex(JSONObject json) {
        return sha256Of(encodeValue(json));
    }

    public static String sha256Of(String text) {
        try {
            StringBuilder hex = new StringBuilder(64);
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
