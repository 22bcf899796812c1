package app.learning2;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalTestStoreTest {
    @Test
    public void storedResultIsReadBackWithEveryAnswerInOrder() throws Exception {
        JSONObject json = new JSONObject().put("id", "r1").put("ownerId", "o1").put("title", "Unit 1")
                .put("completedAtMillis", 1000L).put("answerDetails", new JSONArray()
                        .put(new JSONObject().put("lexeme", "apple").put("isCorrect", true))
                        .put(new JSONObject().put("lexeme", "pear").put("isCorrect", false)));
        LocalTestResult result = LocalTestStore.parseResult(json);
        List<?> history = (List<?>) LocalTestStore.withDatabase(RuntimeEnvironment.getApplication(), database -> {
            LocalTestStore.storeResult((android.database.sqlite.SQLiteDatabase) database, result);
            return LocalTestStore.readHistory((android.database.sqlite.SQLiteDatabase) database);
        });
        assertEquals(1, history.size());
        List<?> answers = ((LocalTestResult) history.get(0)).answerDetails;
        assertEquals(2, answers.size());
        assertEquals("apple", ((LocalTestAnswerDetail) answers.get(0)).lexeme);
        assertEquals("pear", ((LocalTestAnswerDetail) answers.get(1)).lexeme);
    }
}
