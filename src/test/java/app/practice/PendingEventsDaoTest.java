package app.practice;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.learning2.HttpMethod;
import app.learning2.PendingEvent;

@RunWith(RobolectricTestRunner.class)
public class PendingEventsDaoTest {
    private static final String ANSWER = "learning/sessions/s1/answer";

    @Test
    public void queuedEventsAreHandedToTheSyncOldestFirstAndAFailedSendCountsAnAttempt() throws Exception {
        AssessmentViewModel viewModel = new AssessmentViewModel(RuntimeEnvironment.getApplication());
        JSONObject payload = new JSONObject().put("client_event_id", "e1").put("response", "known");
        viewModel.database.enqueue(new PendingEvent("student-1", "e3", ANSWER, payload, 300L, 0, HttpMethod.POST, "p1"));
        viewModel.database.enqueue(new PendingEvent("student-1", "e2", ANSWER, payload, 200L, 0, HttpMethod.POST, "p1"));
        viewModel.database.enqueue(new PendingEvent("student-1", "e1", ANSWER, payload, 100L, 0, HttpMethod.POST, "p1"));
        viewModel.database.enqueue(new PendingEvent("student-1", "e0", "learning/sessions/s2/answer", payload, 50L, 0, HttpMethod.POST, "p1"));
        viewModel.database.enqueue(new PendingEvent("student-2", "e9", ANSWER, payload, 10L, 0, HttpMethod.POST, "p1"));

        List<PendingEvent> batch = (List<PendingEvent>) new PendingEventsDao(viewModel, "student-1", ANSWER, 0).a();
        assertEquals(2, batch.size());
        assertEquals("e1", batch.get(0).eventId);
        assertEquals("e2", batch.get(1).eventId);
        assertEquals("known", batch.get(0).payload.getString("response"));
        assertEquals(HttpMethod.POST, batch.get(0).method);

        new PendingEventsDao(viewModel, "student-1", "e1", 1).a();
        List<PendingEvent> again = (List<PendingEvent>) new PendingEventsDao(viewModel, "student-1", ANSWER, 0).a();
        assertEquals(1, again.get(0).attempts);
        assertEquals(0, again.get(1).attempts);
    }
}
