/*
 * Checks device-learning round JSON and single answer JSON against a fixed schema. validateRound
 * works in order through the exact key set, the protocol and version strings, identifier sizes,
 * the word id list, login_review scopes, the per-word maps and baselines, and for recognition
 * rounds the initial queue snapshot. Each failed check passes "Failed requirement." to t0_2.o and
 * returns. questionTypeAt gives the expected type for each word position, identifierKeys is shared
 * by extractScope and the scope checks, and validateAnswer applies the same kind of check to one
 * answer.
 */
package app.learning2;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.practice.AppUtils;

public abstract class RoundValidator {
    // Keys that identify the course scope of a round or of a single word.
    public static final Set identifierKeys = f6.l_2.r0(new String[] { "course_authorization_id", "course_id", "chapter_id", "publication_id", "manifest_hash" });

    /**
     * Cycles through the type list of the gate, using index modulo the list size. For example,
     * spelling at index 4 gives 4 % 3 = 1, so "spelling", and index 5 gives "correction".
     * Single-entry lists return the same type for every index.
     */
    public static final String questionTypeAt(String gateType, int index) {
        if (index >= 0) {
            List options;
            switch (gateType) {
                case "login_review":
                case "new_words":
                    options = d5.g_2.L("recognition");
                    return (String) options.get(index % options.size());
                case "pronunciation":
                    options = d5.g_2.L("multiple_choice");
                    return (String) options.get(index % options.size());
                case "spelling":
                    options = d5.g_2.M(new String[] { "first_letter", "spelling", "correction" });
                    return (String) options.get(index % options.size());
                case "dictation":
                    options = d5.g_2.L("dictation");
                    return (String) options.get(index % options.size());
                case "chapter_pretest":
                    options = d5.g_2.L("recognition");
                    return (String) options.get(index % options.size());
                case "posttest":
                    options = d5.g_2.L("multiple_choice");
                    return (String) options.get(index % options.size());
                case "review":
                    options = d5.g_2.L("recognition");
                    return (String) options.get(index % options.size());
                case "simulation":
                    options = d5.g_2.L("multiple_choice");
                    return (String) options.get(index % options.size());
                case "context":
                    options = d5.g_2.M(new String[] { "sentence_cloze", "collocation" });
                    return (String) options.get(index % options.size());
                default:
                    break;
            }
            // Unknown gate types reach this call and a negative index takes the else branch; both
            // return null after calling t0_2.o.
            androidx.lifecycle.t0_2.o("Not ordinary device learning");
            return null;
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
    }

    /**
     * For login_review data the scope is the word's own entry in word_scopes, so getJSONObject
     * throws JSONException if wordId is not a key there. For other modes the five identifierKeys
     * are copied from the practice data itself, and get throws if any of them is absent.
     */
    public static final JSONObject extractScope(String wordId, JSONObject practiceData) throws JSONException {
        if (u6.j_2.a(practiceData.getString("mode"), "login_review")) {
            JSONObject wordScopes = practiceData.getJSONObject("word_scopes");
            return wordScopes.getJSONObject(wordId);
        } else {
            JSONObject scope = new JSONObject();
            Iterator keyIterator = identifierKeys.iterator();
            while (keyIterator.hasNext()) {
                String name = (String) keyIterator.next();
                scope.put(name, practiceData.get(name));
            }
            return scope;
        }
    }

    public static final void validateRound(JSONObject round) {
        try {
            // This flag picks recognition_initial_state over reinforcement_distances, and the
            // choice runs through the key set, the per-word maps and the final snapshot check.
            boolean recognition = AudioResolver.isRecognitionRound(round);
            // The round's key set must equal a set built with w6.a_2.R from sixteen fixed names
            // plus business_date and word_scopes for login_review only, so a missing or extra key
            // fails.
            Set expectedKeys = w6.a_2.R(f6.l_2.r0(new String[] { "protocol", "round_id", "client_instance_id", "course_authorization_id", "course_id", "chapter_id", "publication_id", "manifest_hash", "started_at_ms", "rule_version", "algorithm_version", "mode", "course_word_ids", "question_types", "memory_baseline", recognition ? "recognition_initial_state" : "reinforcement_distances" }), (Iterable) (u6.j_2.a(round.optString("mode"), "login_review") ? f6.l_2.r0(new String[] { "business_date", "word_scopes" }) : f6.t_2.d));
            if (!AppUtils.jsonKeys(round).equals(expectedKeys)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            if (!f6.l_2.r0(new String[] { "DEVICE_LEARNING_ROUND_V1", "DEVICE_LEARNING_ROUND_V2" }).contains(round.getString("protocol"))) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            if (!u6.j_2.a(round.getString("rule_version"), "TRAINING_RESPONSE_V1") || !u6.j_2.a(round.getString("algorithm_version"), "memory-v6-server-time")) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            // Each of these six must be a String that passes c7.l_2.J0's check. round_id and
            // client_instance_id may take at most 64 bytes in charset c7.a_2.a, and the other four
            // may take at most 200.
            for (String key : (List<String>) d5.g_2.M(new String[] { "round_id", "client_instance_id", "course_authorization_id", "course_id", "chapter_id", "publication_id" })) {
                Object val = round.get(key);
                int limit = f6.l_2.r0(new String[] { "round_id", "client_instance_id" }).contains(key) ? 64 : 200;
                if (!(val instanceof String) || c7.l_2.J0((CharSequence) val) || ((String) val).getBytes(c7.a_2.a).length > limit) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
            }
            // Exactly 64 lowercase hex digits; any uppercase A-F fails the pattern.
            if (!(round.get("manifest_hash") instanceof String) || !Pattern.compile("[a-f0-9]{64}").matcher(round.getString("manifest_hash")).matches()) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            Object startedAt = round.get("started_at_ms");
            // Must be stored as Long or Integer and be positive, so a Double or a numeric String
            // fails even when its value is whole.
            if (!(startedAt instanceof Long) && !(startedAt instanceof Integer) || ((Number) startedAt).longValue() <= 0L) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            JSONArray ids = round.getJSONArray("course_word_ids");
            int length = ids.length();
            // The list must hold from 1 to 500 ids inclusive.
            if (length < 1 || length >= 501) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            z6.d_2 idRange = s3.c_2.w(0, ids.length());
            List courseWordIds = new ArrayList(f6.n_2.x0(idRange));
            Iterator idIterator = idRange.iterator();
            while (((z6.e_2) idIterator).f) {
                int idx = ((z6.e_2) idIterator).nextInt();
                // Each id gets the same String, J0 and 200-byte check as the identifiers and is
                // kept in array order. That order later decides each word's expected question
                // type.
                Object id = ids.get(idx);
                if (!(id instanceof String) || c7.l_2.J0((CharSequence) id) || ((String) id).getBytes(c7.a_2.a).length > 200) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                courseWordIds.add(id);
            }
            // Word ids must be unique.
            if (AppUtils.countItems(courseWordIds) != courseWordIds.size()) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            String mode = round.getString("mode");
            // Recognition rounds are accepted only in new_words or review mode.
            if (recognition && !f6.l_2.r0(new String[] { "new_words", "review" }).contains(mode)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            if (u6.j_2.a(mode, "login_review")) {
                // A login_review round holds at most 20 words.
                if (courseWordIds.size() > 20) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                Object businessDate = round.get("business_date");
                // business_date must equal the yyyy-MM-dd date of started_at_ms in the
                // Asia/Shanghai zone. For example, a start at 00:30 there gives that day's date
                // although UTC is still on the previous day.
                String startDate = Instant.ofEpochMilli(((Number) startedAt).longValue()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().toString();
                if (!u6.j_2.a(businessDate, startDate)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                JSONObject wordScopesJSON = round.getJSONObject("word_scopes");
                if (!AppUtils.jsonKeys(wordScopesJSON).equals(f6.m_2.i1(courseWordIds))) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }

                for (int i = 0; i < courseWordIds.size(); i++) {
                    Object id = courseWordIds.get(i);
                    JSONObject scope = wordScopesJSON.getJSONObject((String) id);
                    Iterator<String> scopeKeys = scope.keys();
                    // Each word scope must hold exactly the five identifierKeys, each a String
                    // passing the J0 and 200-byte check, and its own manifest_hash must match the
                    // 64-hex pattern.
                    if (!b7.m_2.p0(b7.m_2.h0(scopeKeys)).equals(identifierKeys)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                    Iterator inner = identifierKeys.iterator();

                    while (inner.hasNext()) {
                        String keyName = (String) inner.next();
                        Object val = scope.get(keyName);
                        if (!(val instanceof String) || c7.l_2.J0((CharSequence) val) || ((String) val).getBytes(c7.a_2.a).length > 200) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return;
                        }
                    }

                    String manifestHash = scope.getString("manifest_hash");
                    if (!Pattern.compile("[a-f0-9]{64}").matcher(manifestHash).matches()) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                }

                // The round's own scope must match the scope of its first word.
                Iterator roundKeyIterator = identifierKeys.iterator();

                while (roundKeyIterator.hasNext()) {
                    String keyName = (String) roundKeyIterator.next();
                    if (!u6.j_2.a(round.get(keyName), wordScopesJSON.getJSONObject((String) f6.m_2.I0(courseWordIds)).get(keyName))) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                }
            }

            JSONObject qTypes = round.getJSONObject("question_types");
            JSONObject distances = recognition ? null : round.getJSONObject("reinforcement_distances");
            // Each of these maps has its key set compared with the course word ids through
            // f6.m_2.i1.
            List mapsToCheck = d5.g_2.N(new JSONObject[] { qTypes, distances, round.getJSONObject("memory_baseline") });
            Iterator mapIterator = mapsToCheck.iterator();

            while (mapIterator.hasNext()) {
                Object m = mapIterator.next();
                if (!AppUtils.jsonKeys((JSONObject) m).equals(f6.m_2.i1(courseWordIds))) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
            }

            int qIdx = 0;

            for (Object id : courseWordIds) {
                // currentIdx is the word's position in course_word_ids. In a spelling round, for
                // example, the first three words need first_letter, spelling and correction, and
                // the fourth starts the cycle again.
                int currentIdx = qIdx++;
                if (currentIdx < 0) {
                    d5.g_2.l0();
                }

                Object qType = qTypes.get((String) id);
                if (!u6.j_2.a(qType, questionTypeAt(mode, currentIdx))) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                if (distances != null) {
                    JSONArray da = distances.getJSONArray((String) id);
                    if (da != null) {
                        // A distance pair must be two Integers, the first from 2 to 4 and the
                        // second from 5 to 9; [3, 7] passes, while [5, 7] and [3, 10] fail.
                        if (da.length() != 2 || !(da.get(0) instanceof Integer) || !(da.get(1) instanceof Integer) || da.getInt(0) < 2 || da.getInt(0) >= 5 || da.getInt(1) < 5 || da.getInt(1) >= 10) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return;
                        }
                    }
                }

                JSONObject baseline = round.getJSONObject("memory_baseline").getJSONObject((String) id);
                // The baseline must have exactly these six keys. Only score, presentation_count
                // and consecutive_known are type-checked here, as Integers.
                if (!AppUtils.jsonKeys(baseline).equals(f6.l_2.r0(new String[] { "version", "score", "presentation_count", "consecutive_known", "familiarity", "next_due_at_ms" }))) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }

                for (String name : (List<String>) d5.g_2.M(new String[] { "score", "presentation_count", "consecutive_known" })) {
                    if (!(baseline.get(name) instanceof Integer)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                }

                // isNull is true for an absent key or JSON null, so a null next_due_at_ms passes
                // and any other value must be Long or Integer.
                if (!baseline.isNull("next_due_at_ms") && !(baseline.get("next_due_at_ms") instanceof Long) && !(baseline.get("next_due_at_ms") instanceof Integer)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }

                AudioResolver.parseMemoryBaseline(baseline);

                // Every word in a login_review round must have been presented at least once.
                if (mode.equals("login_review") && baseline.getInt("presentation_count") <= 0) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
            }

            // A recognition round must start from an untouched queue built from the same words.
            if (recognition) {
                LearningSnapshot snapshot = AudioResolver.readSnapshot(round);
                List snapshotItems = snapshot.items;
                boolean freshSnapshot = false;
                // The snapshot counts as fresh only with zero answers, no last word and a
                // presented word set. Its item word ids, passed through f6.m_2.i1, must also
                // compare equal to the course word ids, at least one item must not be spacer-only,
                // and at most 20 items may be spacer-only.
                if (snapshot.answeredCount == 0L && snapshot.lastWordId == null && snapshot.presentedWordId != null) {
                    List itemWordIds = new ArrayList(f6.n_2.x0(snapshotItems));

                    for (Object item : snapshotItems) {
                        SpacedRecognitionWordState state = (SpacedRecognitionWordState) item;
                        itemWordIds.add(state.wordId);
                    }

                    if (f6.m_2.i1(itemWordIds).equals(f6.m_2.i1(courseWordIds))) {
                        int pending = 0;
                        if (!snapshotItems.isEmpty()) {
                            for (Object value : snapshotItems) {
                                SpacedRecognitionWordState item = (SpacedRecognitionWordState) value;
                                if (!item.spacerOnly) {
                                    pending += 1;
                                    if (pending < 0) {
                                        d5.g_2.k0();
                                    }
                                }
                            }
                        }

                        if (pending > 0) {
                            int spacers = 0;
                            if (!snapshotItems.isEmpty()) {
                                for (Object value : snapshotItems) {
                                    SpacedRecognitionWordState item = (SpacedRecognitionWordState) value;
                                    if (item.spacerOnly) {
                                        spacers += 1;
                                        if (spacers < 0) {
                                            d5.g_2.k0();
                                        }
                                    }
                                }
                            }

                            // For example, 12 pending items with 20 spacers passes, while 21
                            // spacers fails.
                            freshSnapshot = spacers <= 20;
                        }
                    }
                }

                if (!freshSnapshot) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }

                boolean isUntouchedSnapshot = true;
                for (Object value : snapshotItems) {
                    SpacedRecognitionWordState item = (SpacedRecognitionWordState) value;
                    // The first item that is not pristine stops the scan. Spacer-only items must
                    // be completed and the rest pending.
                    boolean pristine = u6.j_2.a(item.itemId, item.wordId)
                            && !item.reinforcing
                            && item.successes == 0
                            && item.gap == 0
                            && item.state.equals(item.spacerOnly ? "completed" : "pending");
                    if (!pristine) {
                        isUntouchedSnapshot = false;
                        break;
                    }
                }

                if (!isUntouchedSnapshot) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }

                // The snapshot must be reproducible: a queue rebuilt by
                // SevenLocalQueue.createQueue from 6, the snapshot's randomSeed and its items must
                // give the same canonical JSON string as the snapshot itself.
                if (!AudioResolver.canonicalJson(SevenLocalQueue.createQueue(6, snapshot.randomSeed, snapshotItems).toJson()).equals(
                        AudioResolver.canonicalJson(snapshot.toJson())
                )) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including JSONException from get calls on missing keys, is rethrown
            // unchanged, so validateRound needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts only the five listed keys. Recognition answers need a response and no answer field;
     * other gate types need an answer string and no response field.
     */
    public static final void validateAnswer(String gateType, JSONObject answer) throws JSONException {
        Iterator keys = answer.keys();
        for (Iterator keyIterator = ((b7.a_2) b7.m_2.h0(keys)).iterator(); keyIterator.hasNext();) {
            String key = (String) keyIterator.next();
            if (!f6.l_2.r0(new String[] { "response", "answer", "response_ms", "timed_out", "recognition_queue_version" }).contains(key)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
        }

        // recognition_queue_version is optional, but when present it is valid only for recognition
        // and only with this exact string.
        if (answer.has("recognition_queue_version") && (!gateType.equals("recognition")
                || !u6.j_2.a(answer.get("recognition_queue_version"), "seven-priority-queue-sha256-v2"))) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return;
        }

        if (answer.has("timed_out") && !(answer.get("timed_out") instanceof Boolean)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return;
        }

        if (answer.has("response_ms")) {
            if (!(answer.get("response_ms") instanceof Integer)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }

            int ms = answer.getInt("response_ms");
            // When present, response_ms must be an Integer from 0 to 3600000 inclusive.
            if (0 > ms || ms >= 3600001) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
        }

        if (!gateType.equals("recognition")) {
            if (answer.has("response")) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }

            Object ans = answer.opt("answer");
            // At most 500 code points, so a surrogate pair counts once. A missing answer gives
            // null from opt and fails the String test.
            if (!(ans instanceof String) || ((String) ans).codePointCount(0, ((String) ans).length()) > 500) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }

            // A blank answer is only accepted when the question timed out.
            if (c7.l_2.J0((CharSequence) ans) && !answer.optBoolean("timed_out", false)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
            }
            return;
        }
        // The response is checked with f6.m_2.D0 against known and unknown, and any answer field
        // fails.
        if (answer.has("answer") || !f6.m_2.D0((Iterable) f6.l_2.r0(new String[] { "known", "unknown" }), answer.opt("response"))) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return;
        }
    }

    // Rethrows checked JSON errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
