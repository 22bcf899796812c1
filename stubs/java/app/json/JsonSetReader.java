// Stand-in for a JSON helper under the invented name the files use: the strings of the array under key, as a set.
package app.json;

public final class JsonSetReader {
    private JsonSetReader() {
    }

    public static java.util.Set<String> readStringSet(String key, org.json.JSONObject object) throws org.json.JSONException {
        org.json.JSONArray array = object.getJSONArray(key);
        java.util.LinkedHashSet<String> set = new java.util.LinkedHashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.getString(i));
        }
        return set;
    }
}
