/*
 * Carries a failed API response as a checked IOException. It holds the HTTP status, an error code,
 * the JSON body, a message and an optional retry delay, all fixed when the exception is built.
 */
package app.learning2;

import java.io.IOException;

import org.json.JSONObject;

public final class ApiException extends IOException {
    public final JSONObject body;
    public final String errorCode;
    public final String message;
    public final Long retryAfter;
    public final int statusCode;

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final int getStatus() {
        return this.statusCode;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ApiException(int statusCode, String errorCode, JSONObject body, String message, Long retryAfter) {
        super(message);
        // Throws NullPointerException on a null message, so getMessage never returns null.
        message.getClass();
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.body = body;
        this.message = message;
        this.retryAfter = retryAfter;
    }
}
