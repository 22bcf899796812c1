package app.learning2;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

/** A student's answer to an assessment question: typed text, one choice, or several. */
public interface Answer {

    /** The value the answer endpoint takes: the text or choice, or the choices in sorted order. */
    default Object toJsonValue() {
        if (this instanceof TextValue) {
            return ((TextValue) this).value;
        }
        if (this instanceof SingleChoice) {
            return ((SingleChoice) this).value;
        }
        ArrayList<String> values = new ArrayList<>(((MultipleChoice) this).values);
        Collections.sort(values);
        return new JSONArray(values);
    }
}
