// Kind 1 stands in for foundation's text-field cursor drawing (drawWithContent block, renamed c.c_2): it draws
// nothing, since the stand-in renderer's EditText draws the field's content and its cursor.
// Kind 9 is the app's own: SessionStateBuilder's answer event reader (rows of round_id, ordinal, event_sha256,
// payload from device_learning_round_events). For each event of a round in rounds it counts the event, keeps its
// hash as the round's last, and advances the round's remaining words (and a recognition round's snapshot) the way
// AnswerEventValidator replays one round, so the builder can compare them with the stored progress.
package c;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.learning2.AudioResolver;
import app.learning2.DeviceLearningRoundRecord;
import app.learning2.LearningSnapshot;

public final class c_2 implements t6.l_2<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public c_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object g(Object scope) {
        if (kind != 9) {
            return kotlin.Unit.INSTANCE;
        }
        Map rounds = (Map) first;
        Map remainingWords = (Map) second;
        Map eventCounts = (Map) third;
        Map lastEventShas = (Map) fourth;
        Map snapshots = (Map) fifth;
        Cursor cursor = (Cursor) scope;
        try {
            while (cursor.moveToNext()) {
                DeviceLearningRoundRecord record = (DeviceLearningRoundRecord) rounds.get(cursor.getString(0));
                // Events of rounds the row reader did not keep are skipped.
                if (record == null) {
                    continue;
                }
                String roundId = record.roundId;
                JSONObject declaration = record.declaration;
                JSONObject event = new JSONObject(cursor.getString(3));
                String wordId = event.getString("course_word_id");
                JSONObject rawAnswer = event.getJSONObject("raw_answer");
                LearningSnapshot snapshot = (LearningSnapshot) snapshots.get(roundId);
                if (snapshot != null) {
                    LearningSnapshot updated = AudioResolver.applyAnswer(snapshot, wordId, rawAnswer);
                    snapshots.put(roundId, updated);
                    remainingWords.put(roundId, AudioResolver.remainingWordIds(updated));
                } else {
                    List queue = (List) remainingWords.get(roundId);
                    // The answered word is the head of the round's remaining words.
                    if (queue == null || queue.isEmpty() || !wordId.equals(queue.get(0))) {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        return null;
                    }
                    JSONObject distancesObject = declaration.optJSONObject("reinforcement_distances");
                    JSONArray wordDistances = distancesObject != null ? distancesObject.optJSONArray(wordId) : null;
                    ArrayList distances = new ArrayList();
                    if (wordDistances != null) {
                        for (int i = 0; i < wordDistances.length(); i++) {
                            distances.add(wordDistances.getInt(i));
                        }
                    }
                    remainingWords.put(roundId, app.sync2.CourseSyncKt.scheduleWordId(declaration.getString("mode"), wordId,
                            queue.subList(1, queue.size()), event.getBoolean("local_correct"), distances));
                }
                Integer count = (Integer) eventCounts.get(roundId);
                eventCounts.put(roundId, (count != null ? count.intValue() : 0) + 1);
                lastEventShas.put(roundId, cursor.getString(2));
            }
            return kotlin.Unit.INSTANCE;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
