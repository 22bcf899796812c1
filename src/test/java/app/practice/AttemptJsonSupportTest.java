package app.practice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.learning2.LocalTestAnswerDetail;
import java.util.ArrayList;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttemptJsonSupportTest {
    @Test
    public void savedProgressIsKeptOnlyWhenItsIndexMatchesTheAnswersWrittenBack() throws Exception {
        ArrayList<LocalTestAnswerDetail> answers = new ArrayList<>();
        answers.add(new LocalTestAnswerDetail("apple", "苹果", "苹果", "苹果", "w1", true));
        JSONObject record = new JSONObject().put("question_ids", new JSONArray().put("w1").put("w2"))
                .put("answers", AttemptJsonSupport.answersToJson(answers)).put("index", 1)
                .put("elapsed_ms", 1200L).put("attempt_id", "a-1");
        assertNotNull(AttemptJsonSupport.INSTANCE.parseAttemptRecord(record, Set.of("w1", "w2")));
        assertNull(AttemptJsonSupport.INSTANCE.parseAttemptRecord(record.put("index", 2), Set.of("w1", "w2")));
    }
}
