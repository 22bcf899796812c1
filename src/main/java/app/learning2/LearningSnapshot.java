/*
 * Immutable snapshot of a spaced-recognition word queue: version tags, a random seed and cursor,
 * an answer count, the last and currently presented word ids, and per-word states. The constructor
 * freezes a private copy of the items and then passes the finished object to
 * SevenLocalQueue.INSTANCE.validate, so every instance, including those built by copy, goes
 * through that check. copy derives a changed snapshot under a bit mask, and toJson writes it out
 * with snake_case keys.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LearningSnapshot {
    public final String version;
    public final String policyVersion;
    public final String variant;
    public final String randomSeed;
    public final int randomCursor;
    public final long answeredCount;
    public final String lastWordId;
    public final String presentedWordId;
    public final List items;

    public LearningSnapshot(String version, String policyVersion, String randomSeed, int randomCursor, long answeredCount, String lastWordId, String presentedWordId, List items) {
        this.version = version;
        this.policyVersion = policyVersion;
        // variant has no parameter of its own and always equals policyVersion.
        this.variant = policyVersion;
        this.randomSeed = randomSeed;
        this.randomCursor = randomCursor;
        this.answeredCount = answeredCount;
        this.lastWordId = lastWordId;
        this.presentedWordId = presentedWordId;
        // Copies first and then wraps, so later changes to the caller's list do not reach the
        // snapshot and callers cannot change items; a null list throws NullPointerException here.
        List snapshotItems = Collections.unmodifiableList(new ArrayList(items));
        snapshotItems.getClass();
        this.items = snapshotItems;
        // Runs last, after every field is set, because it receives the whole object.
        SevenLocalQueue.INSTANCE.validate(this);
    }

    /**
     * A set bit in fieldMask keeps the receiver's value and a clear bit takes the argument; with
     * bit 1 clear, version becomes a fixed string. No bits exist for policyVersion or randomSeed,
     * which are always kept. For example, 225 (1+32+64+128) keeps version, the two word ids and
     * the items, and takes randomCursor and answeredCount from the arguments.
     */
    public static LearningSnapshot copy(LearningSnapshot receiver, int randomCursor, long answeredCount, String lastWordId, String presentedWordId, ArrayList items, int fieldMask) {
        String version = (fieldMask & 1) != 0 ? receiver.version : "seven-priority-queue-sha256-v2";
        String policyVersion = receiver.policyVersion;
        String randomSeed = receiver.randomSeed;
        int cursor = (fieldMask & 8) != 0 ? receiver.randomCursor : randomCursor;
        long answered = (fieldMask & 16) != 0 ? receiver.answeredCount : answeredCount;
        String lastWord = (fieldMask & 32) != 0 ? receiver.lastWordId : lastWordId;
        String presented = (fieldMask & 64) != 0 ? receiver.presentedWordId : presentedWordId;
        List copiedItems = (fieldMask & 128) != 0 ? receiver.items : items;
        receiver.getClass();
        // A null item list, from a clear bit 128 with null items, fails here before construction.
        copiedItems.getClass();
        return new LearningSnapshot(version, policyVersion, randomSeed, cursor, answered, lastWord, presented, copiedItems);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject()
            .put("version", version)
            .put("policy_version", policyVersion)
            .put("random_seed", randomSeed)
            .put("random_cursor", randomCursor)
            .put("answered_count", answeredCount)
            .put("last_word_id", (Object)(lastWordId == null ? JSONObject.NULL : lastWordId))
            .put("presented_word_id", (Object)(presentedWordId == null ? JSONObject.NULL : presentedWordId));
        JSONArray array = new JSONArray();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Every element must be a SpacedRecognitionWordState; any other type throws
            // ClassCastException.
            app.learning2.SpacedRecognitionWordState item = (app.learning2.SpacedRecognitionWordState)iterator.next();
            array.put(new JSONObject()
                .put("word_id", item.wordId)
                .put("item_id", item.itemId)
                .put("state", item.state)
                .put("reinforcing", item.reinforcing)
                .put("successes", item.successes)
                .put("gap", item.gap)
                .put("spacer_only", item.spacerOnly));
        }
        // The items array is attached last, after all its entries are built.
        JSONObject json = root.put("items", array);
        json.getClass();
        return json;
    }
}
