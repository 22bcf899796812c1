/*
 * Contract with one plain query, current(), and four suspend-style calls taking a Continuation and
 * returning Object, for posting JSON or text to a path or sending JSON.
 */
package app.practice;

import k6.i_2;
import org.json.JSONObject;

public interface RemoteCallbackApi {
    public boolean current();

    public Object postJson(String path, JSONObject body, kotlin.coroutines.Continuation continuation);

    public Object postMessage(String path, String message, kotlin.coroutines.Continuation continuation);

    public Object sendJson(JSONObject body, kotlin.coroutines.Continuation continuation);

    public Object sendJsonSuspend(JSONObject body, kotlin.coroutines.Continuation continuation);
}
