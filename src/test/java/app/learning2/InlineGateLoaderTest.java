package app.learning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InlineGateLoaderTest {
    // An inline gate step as learning/sessions returns it: a gate id, no session id, and a plan owned by planOwner.
    private static JSONObject inlineGate(String planOwner) throws Exception {
        JSONObject signed = new JSONObject().put("mode", "login_review").put("subject_type", "learning_gate").put("owner_type", "learning_gate")
                .put("owner_id", planOwner).put("valid_from", "2026-12-15T00:00:00Z").put("expires_at", 1797379200000L);
        JSONObject plan = new JSONObject().put("plan_id", "plan-1").put("plan_sha256", "00ff").put("signed_payload", signed)
                .put("state", "active").put("server_cursor", 0).put("last_event_sha256", JSONObject.NULL);
        return new JSONObject().put("gate_id", "gate-7").put("session_id", "").put("gate_type", "login_review").put("state", "question")
                .put("server_plan", plan);
    }

    @Test
    public void anInlineGateKeepsOnlyAPlanItOwns() throws Exception {
        LearningPayload payload = (LearningPayload) new InlineGateLoader(inlineGate("gate-7"), null, 0).r(e6.l_2.a);
        assertEquals("gate-7", payload.payloadId);
        assertEquals(1797379200000L, payload.serverPlan.expiresAtMillis);
        assertThrows(IllegalArgumentException.class, () -> new InlineGateLoader(inlineGate("gate-8"), null, 0).r(e6.l_2.a));
    }
}
