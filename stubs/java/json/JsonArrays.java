// Stand-in for a JSON-array helper under the invented name the files use: the array's strings in order.
package json;

public final class JsonArrays {
    private JsonArrays() {
    }

    public static java.util.ArrayList<String> toStringList(org.json.JSONArray array) throws org.json.JSONException {
        java.util.ArrayList<String> list = new java.util.ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
