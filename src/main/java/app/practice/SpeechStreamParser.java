package app.practice;

import org.json.JSONObject;

/**
 * Reads the scorer's text messages on a direct speech socket. Each message is one JSON object
 * (at most 262144 characters, as SpeechDebugLog parses them) with an integer "code", 0 for
 * success; "final" is a boolean and "result" an object when present. The first message is the
 * hello (code 0, no final). After the client's end message (stopped), one message with final true
 * carries the result, whose grant_id must name this stream's grant. accept returns null when the
 * message was taken, else the failure reason for RecordedDirectTransport.fail.
 */
public final class SpeechStreamParser {
    public final JSONObject config;
    public boolean failed;
    public boolean helloAccepted;
    public JSONObject scoreResult;
    public boolean stopped;

    public SpeechStreamParser(JSONObject config) {
        this.config = config;
    }

    /**
     * Nothing has ended the stream yet: no failure and no final result.
     */
    public final boolean isComplete() {
        return !this.failed && this.scoreResult == null;
    }

    public final synchronized String accept(String text) {
        if (!isComplete()) {
            return "protocol_error";
        }
        JSONObject json;
        try {
            json = text.length() <= 262144 ? new JSONObject(text) : null;
        } catch (org.json.JSONException e) {
            json = null;
        }
        Object code = json != null ? json.opt("code") : null;
        if (!(code instanceof Integer) && !(code instanceof Long)) {
            return reject("protocol_failed");
        }
        if (((Number) code).longValue() != 0) {
            return reject("provider_failed");
        }
        Object finalFlag = json.opt("final");
        Object result = json.opt("result");
        if ((finalFlag != null && !(finalFlag instanceof Boolean)) || (result != null && !(result instanceof JSONObject))) {
            return reject("protocol_failed");
        }
        if (!this.helloAccepted) {
            if (finalFlag != null) {
                return reject("protocol_error");
            }
            this.helloAccepted = true;
            return null;
        }
        if (!Boolean.TRUE.equals(finalFlag)) {
            return null;
        }
        if (!this.stopped || result == null) {
            return reject(this.stopped ? "incomplete_final" : "protocol_error");
        }
        if (!this.config.optString("grant_id").equals(((JSONObject) result).optString("grant_id"))) {
            return reject("protocol_failed");
        }
        this.scoreResult = (JSONObject) result;
        return null;
    }

    private String reject(String reason) {
        this.failed = true;
        this.scoreResult = null;
        return reason;
    }
}
