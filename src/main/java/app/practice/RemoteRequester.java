/*
 * Declares one call taking a path, HTTP method, JSON body, content type and a Kotlin continuation.
 */
package app.practice;

import org.json.JSONObject;

public interface RemoteRequester {
    Object postRequest(String path, String httpMethod, JSONObject body, String contentType, kotlin.coroutines.Continuation continuation);
}
