package app.learning2;

import org.json.JSONObject;

/** A question left unanswered; it is sent as JSON null. */
public final class NoAnswer implements Answer {
    public static final NoAnswer instance = new NoAnswer();

    private NoAnswer() {
    }

    @Override
    public Object toJsonValue() {
        return JSONObject.NULL;
    }
}
