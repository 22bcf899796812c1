package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.learning2.CachedWord;
import app.learning2.NoAnswer;
import app.sync.SyncUtils;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusGroupingTest {
    private static CachedWord word(String id, String stage) {
        return new CachedWord(id, false, id, null, null, null, null, null, null, null, null, null, null, null, null, 1, stage, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    // A chapter's memory counts come from counting its words per stage, keyed by the word's memory status.
    @Test
    public void chapterWordsAreCountedPerStage() {
        Map counts = SyncUtils.eachCount(new StatusGrouping(6, Arrays.asList(
                word("w1", "mastered"), word("w2", "unseen"), word("w3", "mastered"), word("w4", "reinforcing"))));
        Map expected = new LinkedHashMap();
        expected.put("mastered", 2);
        expected.put("unseen", 1);
        expected.put("reinforcing", 1);
        assertEquals(expected, counts);
    }

    // An unanswered question goes to the answer endpoint as JSON null, not as a choice list.
    @Test
    public void noAnswerIsSentAsJsonNull() {
        assertSame(JSONObject.NULL, NoAnswer.instance.toJsonValue());
    }
}
