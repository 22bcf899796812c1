package app.learning2;

import android.database.Cursor;

import app.lang.IntHolder;
import refs.Holder;
import refs.LongBox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replays one device round's stored answer events (rows of round_id, ordinal, event_sha256,
 * payload) and fills the holders its caller rebuilds the round snapshot from: answered, correct
 * and completed counts, active time, the remaining word ids, the learning snapshot, the word
 * memories and the last event hash. Rows of other rounds are skipped; a row that breaks the hash
 * chain or the ordinal order, or answers another word than the round's next (a recognition round's
 * presented word, which applyAnswer checks), fails the requirement.
 */
public final class AnswerEventValidator implements t6.l_2 {
    public final List roundEvents;
    public final IntHolder answered;
    public final DeviceLearningRoundRecord round;
    public final Holder remaining;
    public final Holder lastEventSha;
    public final JSONObject declaration;
    public final Holder snapshot;
    public final String mode;
    public final IntHolder correct;
    public final IntHolder completed;
    public final JSONObject memory;
    public final LongBox elapsed;

    public AnswerEventValidator(List roundEvents, IntHolder answered, DeviceLearningRoundRecord round, Holder remaining, Holder lastEventSha, JSONObject declaration, Holder snapshot, String mode, IntHolder correct, IntHolder completed, JSONObject memory, LongBox elapsed) {
        this.roundEvents = roundEvents;
        this.answered = answered;
        this.round = round;
        this.remaining = remaining;
        this.lastEventSha = lastEventSha;
        this.declaration = declaration;
        this.snapshot = snapshot;
        this.mode = mode;
        this.correct = correct;
        this.completed = completed;
        this.memory = memory;
        this.elapsed = elapsed;
    }

    @Override
    public final Object g(Object obj) {
        Cursor cursor = (Cursor) obj;
        try {
            while (cursor.moveToNext()) {
                if (!round.roundId.equals(cursor.getString(0))) {
                    continue;
                }
                JSONObject event = new JSONObject(cursor.getString(3));
                String eventSha = cursor.getString(2);
                int ordinal = answered.value + 1;
                String previousSha = event.isNull("previous_event_sha256") ? null : event.getString("previous_event_sha256");
                String wordId = event.getString("course_word_id");
                List queue = (List) remaining.value;
                if (cursor.getInt(1) != ordinal || event.getInt("ordinal") != ordinal
                        || !round.roundId.equals(event.getString("round_id"))
                        || !round.declarationSha256.equals(event.getString("declaration_sha256"))
                        || !AudioResolver.sha256(event).equals(eventSha)
                        || !java.util.Objects.equals(previousSha, lastEventSha.value)
                        || queue.isEmpty() || snapshot.value == null && !wordId.equals(queue.get(0))) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                boolean localCorrect = event.getBoolean("local_correct");
                JSONObject rawAnswer = event.getJSONObject("raw_answer");
                List next;
                boolean spacer = false;
                LearningSnapshot learningSnapshot = (LearningSnapshot) snapshot.value;
                if (learningSnapshot != null) {
                    for (Object item : learningSnapshot.items) {
                        SpacedRecognitionWordState state = (SpacedRecognitionWordState) item;
                        spacer |= state.wordId.equals(wordId) && !state.state.equals("pending");
                    }
                    LearningSnapshot updated = AudioResolver.applyAnswer(learningSnapshot, wordId, rawAnswer);
                    snapshot.value = updated;
                    next = AudioResolver.remainingWordIds(updated);
                } else {
                    JSONObject distancesObject = declaration.optJSONObject("reinforcement_distances");
                    ArrayList distances = new ArrayList();
                    JSONArray wordDistances = distancesObject != null ? distancesObject.optJSONArray(wordId) : null;
                    if (wordDistances != null) {
                        for (int i = 0; i < wordDistances.length(); i++) {
                            distances.add(wordDistances.getInt(i));
                        }
                    }
                    List rest = queue.subList(1, queue.size());
                    next = app.sync2.CourseSyncKt.scheduleWordId(mode, wordId, rest, localCorrect, distances);
                }
                // A word that leaves the remaining list with this answer is completed (a recognition round's spacer,
                // a completed word shown between its pending ones, is not).
                if (!spacer && queue.contains(wordId) && !next.contains(wordId)) {
                    completed.value++;
                }
                remaining.value = next;
                JSONObject wordMemory = memory.optJSONObject(wordId);
                DeviceWordMemory before = wordMemory != null ? AudioResolver.parseMemoryBaseline(wordMemory) : new DeviceWordMemory();
                memory.put(wordId, app.course2.CourseUtils.updateWordMemory(before, mode, localCorrect, rawAnswer.optBoolean("timed_out", false), event.getLong("occurred_at_ms")).toJson());
                if (localCorrect) {
                    correct.value++;
                }
                elapsed.value = Math.addExact(elapsed.value, event.optLong("active_duration_ms", 0L));
                answered.value = ordinal;
                lastEventSha.value = eventSha;
            }
            return e6.l_2.a;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
