package app.practice;

import k6.i_2;
import org.json.JSONObject;

/**
 * Remote calls that each take their continuation as the last argument and return a plain Object.
 */
public interface RemoteCallbackApi {
    public boolean current();

    public Object postJson(String path, JSONObject body, JsonPostContinuation continuation);

    public Object postMessage(String path, String message, StepContinuation2 continuation);

    public Object sendJson(JSONObject body, StepContinuation2 continuation);

    public Object sendJsonSuspend(JSONObject body, i_2 continuation);
}
