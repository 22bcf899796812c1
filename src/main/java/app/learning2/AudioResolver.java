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

    /**
     * The learning payload of a session or gate step (server-api 30-33). The payload id is the
     * session id, or the gate id for a gate step without a session.
     */
    public static LearningPayload parsePayload(JSONObject json) {
        try {
            return readPayload(json);
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    private static LearningPayload readPayload(JSONObject json) throws org.json.JSONException {
        String gateId = optText(json, "gate_id");
        String sessionId = optText(json, "session_id");
        JSONObject questionJson = json.optJSONObject("question");
        JSONObject wordJson = json.optJSONObject("word");
        JSONObject answerJson = json.optJSONObject("last_answer");
        JSONObject planJson = json.optJSONObject("server_plan");
        if (planJson == null) {
            planJson = json.optJSONObject("local_plan");
        }
        JSONObject durationJson = json.optJSONObject("duration");
        JSONObject recognitionJson = json.optJSONObject("recognition");
        LearningPayload payload = new LearningPayload(sessionId != null ? sessionId : gateId, json.getString("state"), optText(json, "gate_type"),
                questionJson == null ? null : parseQuestion(questionJson), wordJson == null ? null : parseQuestionItem(wordJson),
                json.optInt("completed"), json.optInt("total"), json.optInt("elapsed_seconds"), json.optInt("answered_count"),
                json.optInt("correct_count"), optText(json, "result_type"), optText(json, "completion_title"), optText(json, "encouragement"),
                optText(json, "celebration_sound"), json.optBoolean("passed"), json.optInt("total_words"), json.optInt("completed_words"),
                json.optInt("known_words"), json.optInt("incorrect_words"), json.optInt("reinforced_words"),
                json.optInt("newly_mastered_words"), json.optInt("weak_words"), optText(json, "next_review_at"),
                optText(json, "next_review_hint"), json.optDouble("accuracy_percent", 0.0), json.optDouble("score_percent", 0.0),
                json.optBoolean("chapter_complete"), jsonValues(json.optJSONArray("weak_word_preview")),
                jsonValues(json.optJSONArray("test_answer_details")),
                answerJson == null ? null : new LearningAnswerFeedback(answerJson.getString("question_type"),
                        answerJson.optJSONObject("question") == null ? null : parseQuestion(answerJson.getJSONObject("question")),
                        answerJson.getBoolean("is_correct"), optText(answerJson, "submitted_answer"), optText(answerJson, "correct_answer"),
                        answerJson.optBoolean("timed_out"),
                        answerJson.optJSONObject("word") == null ? null : parseQuestionItem(answerJson.getJSONObject("word"))),
                new ArrayList(), optText(json, "package_publication_id"), gateId, planJson == null ? null : readServerPlan(planJson),
                optText(json, "device_round_id"), optText(json, "device_round_mode"), jsonValues(json.optJSONArray("point_settlements")),
                durationJson == null ? new LearningDurationSummary(0, 31) : parseLearningDuration(durationJson),
                recognitionJson == null ? null : new LearningRecognitionPresentation(recognitionJson.optInt("successful_recognitions"),
                        recognitionJson.optString("color_name"), recognitionJson.optString("color_hex")));
        payload.evaluation = optText(json, "evaluation");
        payload.activeSession = sessionId;
        return payload;
    }

    public static LearningQuestion parseQuestion(JSONObject json) throws org.json.JSONException {
        return new LearningQuestion(json.getString("question_type"), json.optString("instruction"), json.optString("prompt"),
                optText(json, "definition_zh"), json.optString("answer_mode", "text"), json.optBoolean("requires_approved_audio"),
                optText(json, "phonetic"), jsonValues(json.optJSONArray("options")), json.optInt("duration_seconds", 10));
    }

    /** A word as the course content gives it (the keys CourseData reads for cached words). */
    public static QuestionItem parseQuestionItem(JSONObject json) throws org.json.JSONException {
        JSONObject audioJson = json.optJSONObject("audio");
        java.util.LinkedHashMap<String, Object> audio = new java.util.LinkedHashMap<>();
        if (audioJson != null) {
            for (Iterator<String> keys = audioJson.keys(); keys.hasNext(); ) {
                String accent = keys.next();
                JSONObject accentJson = audioJson.getJSONObject(accent);
                audio.put(accent, new PronunciationAudio(accentJson.getString("url"), optText(accentJson, "sha256")));
            }
        }
        return new QuestionItem(json.getString("id"), json.getString("lexeme"), optText(json, "ipa_uk"), optText(json, "ipa_us"),
                optText(json, "part_of_speech"), jsonValues(json.optJSONArray("collocations")), optText(json, "image_url"),
                optText(json, "definition_zh"), jsonValues(json.optJSONArray("examples")), audio, json.optString("preferred_accent", "us"),
                new ArrayList<>(audio.keySet()), json.optInt("playback_repetitions", 1), jsonValues(json.optJSONArray("extended_definitions")),
                optText(json, "usage_note"), optText(json, "word_root"), jsonValues(json.optJSONArray("inflections")),
                optText(json, "source_note"), optText(json, "publication_id"), optText(json, "content_sha256"),
                jsonValues(json.optJSONArray("parts_of_speech")), json.isNull("difficulty") || !json.has("difficulty") ? null : json.getInt("difficulty"),
                optText(json, "difficulty_description"), jsonValues(json.optJSONArray("pronunciation_forms")));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String optText(JSONObject json, String key) {
        return json.isNull(key) || json.optString(key).isEmpty() ? null : json.optString(key);
    }

    private static ArrayList<Object> jsonValues(JSONArray array) throws org.json.JSONException {
        ArrayList<Object> values = new ArrayList<>();
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                values.add(array.get(index));
            }
        }
        return values;
    }

    /** The plan row as the server and the local plan store write it. */
    public static LearningServerPlan parseServerPlan(JSONObject json) {
        try {
            return readServerPlan(json);
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    private static LearningServerPlan readServerPlan(JSONObject json) throws org.json.JSONException {
        return new LearningServerPlan(json.getString("plan_id"), json.getString("plan_sha256"), json.getJSONObject("signed_payload"),
                json.getString("state"), json.getInt("server_cursor"), json.isNull("last_event_sha256") ? null : json.getString("last_event_sha256"), null, null);
    }

    /** grade and expires_at of each grade account; a missing array gives none. */
    public static g6.b_2<StudentGradeAccount> parseGradeAccounts(JSONArray array) {
        g6.b_2<StudentGradeAccount> accounts = new g6.b_2<>();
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

    public static String sha256Of(JSONObject json) {
        return digestHex(json);
    }

    public static String sha256(JSONObject json) {
        return digestHex(json);
    }

    public static String canonicalJson(JSONObject json) {
        return encodeValue(json);
    }

    /** A device round declared under protocol V2 is a recognition round: it carries recognition_initial_state. */
    public static boolean isRecognitionRound(JSONObject declaration) {
        return "DEVICE_LEARNING_ROUND_V2".equals(declaration.optString("protocol"));
    }

    /** One word's memory as DeviceWordMemory.toJson writes it. */
    public static DeviceWordMemory parseMemoryBaseline(JSONObject json) throws org.json.JSONException {
        return new DeviceWordMemory(json.getInt("score"), json.getInt("presentation_count"), json.getInt("consecutive_known"),
                json.getString("familiarity"), json.isNull("next_due_at_ms") ? null : json.getLong("next_due_at_ms"));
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

    // A word's pronunciation for an accent: that accent's audio, else the first of the word's
    // fallback accents that has one, else null.
    public static PronunciationAudio resolveAudio(java.util.Map audio, String accent, java.util.List fallbackOrder) {
        Object preferred = accent != null ? audio.get(accent) : null;
        if (preferred != null) {
            return (PronunciationAudio) preferred;
        }
        if (fallbackOrder != null) {
            for (Object key : fallbackOrder) {
                Object fallback = audio.get(key);
                if (fallback != null) {
                    return (PronunciationAudio) fallback;
                }
            }
        }
        return null;
    }

    // The word of the payload's current step, beside its question: a device round's (LearningRoundBuilder gives
    // only a recognition step's as its word) is its first offline item's.
    public static QuestionItem currentQuestionItem(LearningPayload payload) {
        if (payload.word == null && !payload.offlineItems.isEmpty()) {
            return ((OfflineLearningItem) payload.offlineItems.get(0)).word;
        }
        return payload.word;
    }

    // A recognition round's remaining words are the word its queue presents (a spacer too), then its
    // queue's pending word items (spacers aside), each once, in queue order.
    public static java.util.List remainingWordIds(LearningSnapshot snapshot) {
        java.util.LinkedHashSet ids = new java.util.LinkedHashSet();
        if (snapshot.presentedWordId != null) {
            ids.add(snapshot.presentedWordId);
        }
        for (Object item : snapshot.items) {
            SpacedRecognitionWordState state = (SpacedRecognitionWordState) item;
            if (!state.spacerOnly && state.state.equals("pending")) {
                ids.add(state.wordId);
            }
        }
        return new java.util.ArrayList(ids);
    }

    // A recognition round's state keeps its current queue beside the declaration's
    // recognition_initial_state.
    public static JSONObject writeSnapshot(JSONObject state, LearningSnapshot snapshot) throws org.json.JSONException {
        return state.put("recognition_state", snapshot.toJson());
    }

    // A recognition round's starting queue: its declaration's recognition_initial_state, as
    // LearningSnapshot.toJson writes it.
    public static LearningSnapshot readSnapshot(JSONObject declaration) {
        try {
            JSONObject json = declaration.getJSONObject("recognition_initial_state");
            JSONArray array = json.getJSONArray("items");
            ArrayList items = new ArrayList(array.length());
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.getJSONObject(index);
                items.add(new SpacedRecognitionWordState(item.getString("word_id"), item.getString("item_id"), item.getString("state"),
                        item.getBoolean("reinforcing"), item.getInt("successes"), item.getInt("gap"), item.getBoolean("spacer_only")));
            }
            return new LearningSnapshot(json.getString("version"), json.getString("policy_version"), json.getString("random_seed"),
                    json.getInt("random_cursor"), json.getLong("answered_count"), optText(json, "last_word_id"),
                    optText(json, "presented_word_id"), items);
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // A round's declared words, its declaration's course_word_ids in order.
    public static java.util.LinkedHashSet declaredWordIds(JSONObject declaration) {
        try {
            JSONArray ids = declaration.getJSONArray("course_word_ids");
            java.util.LinkedHashSet result = new java.util.LinkedHashSet();
            for (int index = 0; index < ids.length(); index++) {
                result.add(ids.getString(index));
            }
            return result;
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // The linear interpolation merged in here (start at fraction 0, stop at 1)
    public static float lerp(float start, float stop, float fraction) {
        return ((1.0f - fraction) * start) + (fraction * stop);
    }

    // DpSize(width.dp, height.dp): both dp values as float bits, width high and height low
    public static long pack(int width, int height) {
        return ((long) Float.floatToRawIntBits((float) width) << 32) | (Float.floatToRawIntBits((float) height) & 0xFFFFFFFFL);
    }

    // A recognition round's current queue, as writeSnapshot keeps it in the round's state
    // (recognition_state), in the form readSnapshot reads.
    public static LearningSnapshot currentSnapshot(DeviceLearningRoundRecord record) {
        try {
            return readSnapshot(new JSONObject().put("recognition_initial_state", record.snapshot.getJSONObject("recognition_state")));
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // A plan's item queue, its itemSnapshot as LearningSnapshot.toJson wrote it
    // (SubmitAnswerCoroutine), or null when the plan carries none.
    public static LearningSnapshot snapshotOf(LearningServerPlan plan) {
        if (plan.itemSnapshot == null) {
            return null;
        }
        try {
            return readSnapshot(new JSONObject().put("recognition_initial_state", plan.itemSnapshot));
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // A local plan as the server plan it holds (GateEntryCollector, CoroutineTask3 kind 11): the row
    // applyServerPlan stored, at the cursor and state its recorded events and acknowledgements moved it to, read as
    // readServerPlan reads a plan row (PlanSyncLambda rebuilds the same row from the plans cursor). The hash of its
    // last event is the one its snapshot keeps; the callers' latest stored text adds nothing the row lacks.
    public static LearningServerPlan parseServerPlan(LocalLearningPlan plan, List latest) {
        try {
            JSONObject progress = plan.progress;
            return readServerPlan(new JSONObject().put("plan_id", plan.planId).put("plan_sha256", plan.planSha256).put("signed_payload", plan.signedPayload)
                    .put("state", plan.state).put("server_cursor", plan.cursor)
                    .put("last_event_sha256", progress.isNull("last_event_sha256") ? JSONObject.NULL : progress.getString("last_event_sha256")));
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // The recognition presentation a plan's queue gives its session (GateEntryCollector): the presented
    // word's successful recognitions with the colour SevenLocalQueue freezes for that count, or null when no
    // word is presented.
    public static LearningRecognitionPresentation recognitionOf(LearningSnapshot snapshot) {
        for (Object item : snapshot.items) {
            SpacedRecognitionWordState state = (SpacedRecognitionWordState) item;
            if (!state.spacerOnly && state.wordId.equals(snapshot.presentedWordId)) {
                FrozenRecognition frozen = SevenLocalQueue.frozenRecognition(state.successes, true);
                return new LearningRecognitionPresentation(frozen.count, frozen.color != null ? frozen.color.name : null,
                        frozen.color != null ? frozen.color.hex : null);
            }
        }
        return null;
    }

    // GestureHandler: runs a pointer block over the pointer scope; the plain renderer delivers no
    // events, so the block decides alone when it ends.
    public static Object handlePointer(c2.a0_2 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    // One recognition answer applied to a round's queue (replays of ActionTask, AnswerEventValidator and
    // LearningActionContinuation kind 11): the answer must be for the presented word. A known answer in time raises the
    // word's successes and its gap (at most 3), and the word is completed at 7; any other answer resets both and marks
    // it reinforcing. A completed word shown as a spacer keeps its state. The other pending words' gaps count down by
    // one, the answer is counted and becomes the last word, an answer tagged with the queue version moves the queue to
    // that version, and the next word is drawn.
    public static LearningSnapshot applyAnswer(LearningSnapshot snapshot, String wordId, JSONObject rawAnswer) {
        try {
            if (!wordId.equals(snapshot.presentedWordId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            boolean correct = !rawAnswer.optBoolean("timed_out", false) && "known".equals(rawAnswer.optString("response"));
            ArrayList items = new ArrayList(snapshot.items.size());
            for (Object item : snapshot.items) {
                SpacedRecognitionWordState state = (SpacedRecognitionWordState) item;
                if (!state.wordId.equals(wordId)) {
                    items.add(state.state.equals("pending") && state.gap > 0
                            ? SpacedRecognitionWordState.copy$default(state, null, false, 0, state.gap - 1, 28) : state);
                } else if (!state.state.equals("pending")) {
                    items.add(state);
                } else if (correct) {
                    int successes = state.successes + 1;
                    items.add(successes >= 7
                            ? SpacedRecognitionWordState.copy$default(state, "completed", false, 7, 0, 8)
                            : SpacedRecognitionWordState.copy$default(state, null, false, successes, Math.min(state.gap + 1, 3), 12));
                } else {
                    items.add(SpacedRecognitionWordState.copy$default(state, null, true, 0, 0, 4));
                }
            }
            int mask = rawAnswer.has("recognition_queue_version") ? 8 : 9;
            return SevenLocalQueue.INSTANCE.recognize(
                    LearningSnapshot.copy(snapshot, 0, snapshot.answeredCount + 1, wordId, null, items, mask));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // A report window's device time per date (CourseUtils' device_reported_seconds), the window as
    // ProgressReport.buildDeviceSummary writes it ({from, to, device_ms{date: ms}, rounds}): for each date from..to the
    // window's device ms plus the active ms of the device answers that fell on that date in the zone, in whole seconds;
    // the total in ms.
    public static DeviceReportDurationWindow durationWindow(JSONObject window, ArrayList deltas, String zoneId) {
        try {
            java.time.ZoneId zone = java.time.ZoneId.of(zoneId);
            java.time.LocalDate from = java.time.LocalDate.parse(window.getString("from"));
            java.time.LocalDate to = java.time.LocalDate.parse(window.getString("to"));
            JSONObject deviceMs = window.getJSONObject("device_ms");
            java.util.LinkedHashMap<String, Long> msByDate = new java.util.LinkedHashMap<>();
            for (java.time.LocalDate date = from; !date.isAfter(to); date = date.plusDays(1L)) {
                msByDate.put(date.toString(), deviceMs.optLong(date.toString(), 0L));
            }
            for (Object value : deltas) {
                DeviceReportDurationDelta delta = (DeviceReportDurationDelta) value;
                String date = java.time.Instant.ofEpochMilli(delta.occurredAtMs).atZone(zone).toLocalDate().toString();
                Long ms = msByDate.get(date);
                if (ms != null) {
                    msByDate.put(date, Math.addExact(ms, delta.activeMs));
                }
            }
            java.util.LinkedHashMap secondsByDate = new java.util.LinkedHashMap();
            long total = 0L;
            for (java.util.Map.Entry<String, Long> entry : msByDate.entrySet()) {
                secondsByDate.put(entry.getKey(), Long.valueOf(entry.getValue() / 1000L));
                total = Math.addExact(total, entry.getValue());
            }
            return new DeviceReportDurationWindow(secondsByDate, total);
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // The manifests a device round was declared over (WordProgressLambda, LearningActionContinuation kind 18),
    // one for each manifest source row of the round in order, as AssessmentViewModel.buildRecords reads them: the
    // caller's manifest of the same authorization and manifest hash, else the stored payload the row names. A row's
    // publication must be its course's current one or one the authorization accepts.
    public static List resolveManifests(OfflineCourseDatabase database, String accountId, DeviceLearningRoundRecord round,
            List manifests, java.util.Map acceptedPublicationIds, List extraManifests) {
        ArrayList candidates = new ArrayList(manifests);
        candidates.addAll(extraManifests);
        ArrayList records = new ArrayList();
        android.database.Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT authorization_id, cache_key, manifest_hash, payload_marker, server_publication_id FROM device_round_manifest_sources WHERE account_id=? AND round_id=? ORDER BY rowid",
                new String[]{accountId, round.roundId});
        try {
            while (cursor.moveToNext()) {
                String authorizationId = cursor.getString(0);
                String manifestHash = cursor.getString(2);
                String publicationId = cursor.getString(4);
                CachedCourseManifest found = null;
                CachedCourseManifest current = null;
                for (Object candidate : candidates) {
                    CachedCourseManifest manifest = (CachedCourseManifest) candidate;
                    if (manifest.authorizationId.equals(authorizationId)) {
                        current = current == null ? manifest : current;
                        if (manifest.manifestHash.equals(manifestHash)) {
                            found = manifest;
                            break;
                        }
                    }
                }
                java.util.Set accepted = (java.util.Set) acceptedPublicationIds.get(authorizationId);
                if (found == null && !(current != null && publicationId.equals(current.packagePublicationId))
                        && !(accepted != null && accepted.contains(publicationId))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                records.add(found != null ? found : app.learning3.ProtocolUtil.parseManifest(accountId,
                        database.readManifestJson(accountId, authorizationId, cursor.getString(1), cursor.getString(3))));
            }
        } catch (Throwable e) {
            cursor.close();
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
        cursor.close();
        return records;
    }

    // A chapter of an older publication as the current manifest holds it (WordProgressLambda,
    // resolveChapter): the one current chapter with the same word ids.
    public static CachedChapter toManifestChapter(CachedChapter chapter, CachedCourseManifest manifest) {
        java.util.HashSet wordIds = new java.util.HashSet();
        for (Object word : chapter.words) {
            wordIds.add(((CachedWord) word).id);
        }
        CachedChapter match = null;
        for (Object candidate : manifest.chapters) {
            CachedChapter current = (CachedChapter) candidate;
            java.util.HashSet currentIds = new java.util.HashSet();
            for (Object word : current.words) {
                currentIds.add(((CachedWord) word).id);
            }
            if (currentIds.equals(wordIds)) {
                if (match != null) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                match = current;
            }
        }
        if (match == null) {
            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return match;
    }

    // The current chapter of a round whose declared chapter the manifest no longer has (LearningActionContinuation
    // kind 18, CourseSyncCursorHandler): the declared chapter in the manifest the round was declared over, converted to
    // the current manifest.
    public static CachedChapter resolveChapter(OfflineCourseDatabase database, String accountId, DeviceLearningRoundRecord round,
            CachedCourseManifest manifest, java.util.Set publicationIds) {
        try {
            String chapterId = round.declaration.getString("chapter_id");
            List resolved = resolveManifests(database, accountId, round, java.util.Collections.singletonList(manifest),
                    java.util.Collections.singletonMap(manifest.authorizationId, publicationIds), java.util.Collections.emptyList());
            for (Object source : resolved) {
                for (Object candidate : ((CachedCourseManifest) source).chapters) {
                    if (((CachedChapter) candidate).id.equals(chapterId)) {
                        return toManifestChapter((CachedChapter) candidate, manifest);
                    }
                }
            }
            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // A login_review round may span several manifests (LearningRoundBuilder.buildLearningRound): each of its
    // words' scopes (word_scopes) must name exactly one of them by course id and match it as
    // ProtocolUtil.checkReceiptNow checks a round's scope.
    public static void validateLoginReview(DeviceLearningRoundRecord record, java.util.List manifests) {
        try {
            org.json.JSONObject declaration = record.declaration;
            org.json.JSONArray wordIds = declaration.getJSONArray("course_word_ids");
            for (int i = 0; i < wordIds.length(); i++) {
                org.json.JSONObject scope = RoundValidator.extractScope(wordIds.getString(i), declaration);
                CachedCourseManifest match = null;
                int found = 0;
                for (Object manifest : manifests) {
                    if (((CachedCourseManifest) manifest).courseId.equals(scope.getString("course_id"))) {
                        match = (CachedCourseManifest) manifest;
                        found++;
                    }
                }
                if (found != 1) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                app.learning3.ProtocolUtil.checkReceiptNow(record, match, scope);
            }
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // The manifest a round was declared over for one of its words' scope (CourseSyncCursorHandler): among the
    // manifests resolveManifests gives for the round (the caller's manifest, publications it accepts, extra manifests),
    // the one of the scope's authorization and manifest hash, checked against the scope as checkReceiptNow does.
    public static CachedCourseManifest findChapterGroup(OfflineCourseDatabase database, String accountId, DeviceLearningRoundRecord round,
            CachedCourseManifest manifest, org.json.JSONObject scope, java.util.Set publicationIds, java.util.Collection extraManifests) {
        try {
            List resolved = resolveManifests(database, accountId, round, java.util.Collections.singletonList(manifest),
                    java.util.Collections.singletonMap(manifest.authorizationId, publicationIds), new ArrayList(extraManifests));
            CachedCourseManifest match = null;
            for (Object candidate : resolved) {
                CachedCourseManifest current = (CachedCourseManifest) candidate;
                if (current.authorizationId.equals(scope.getString("course_authorization_id"))
                        && current.manifestHash.equals(scope.getString("manifest_hash"))) {
                    if (match != null) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    match = current;
                }
            }
            if (match == null) {
                throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
            }
            app.learning3.ProtocolUtil.checkReceiptNow(round, match, scope);
            return match;
        } catch (org.json.JSONException e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    // A device round's manifest sources saved again (CoroutineTask3 tasks 5 and 9 before its records are built,
    // LearningActionContinuation kind 18 when a stored round is reused, WordProgressLambda for a replayed pretest): its
    // device_round_manifest_sources rows as CourseSyncKt.addManifestSource writes them at creation (and replayRounds
    // again); rows already there are kept. A cache session, where given, must be the account's.
    public static void saveRound(OfflineCourseDatabase database, String accountId, DeviceLearningRoundRecord round, CourseCacheSession session) {
        if (session != null) {
            session.requireCourse(accountId);
        }
        android.database.sqlite.SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            app.sync2.CourseSyncKt.addManifestSource(db, accountId, round.roundId, round.declaration, round.declarationSha256);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw AudioResolver.<RuntimeException>sneakyThrow(e);
        } finally {
            db.endTransaction();
        }
    }
}
