package app.json;

import java.util.LinkedHashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSetReader {
    /** The strings of the array at key, in order, without repeats; a missing array throws. */
    public static Set readStringSet(String key, JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray(key);
        LinkedHashSet<String> values = new LinkedHashSet<>();
        for (int index = 0; index < array.length(); index++) {
            values.add(array.getString(index));
        }
        return values;
    }
}
