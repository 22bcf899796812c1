// Stand-in for Gson's JsonObject (renamed): d is the members map.
package w5;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class j_2 extends g_2 {
    public final LinkedHashMap<String, g_2> d = new LinkedHashMap<>();

    public void i(String name, g_2 value) { d.put(name, value == null ? i_2.d : value); }
    public void l(String name, String value) { i(name, value == null ? i_2.d : new k_2(value)); }
    public void k(String name, Number value) { i(name, value == null ? i_2.d : new k_2(value)); }
    public void j(String name, Boolean value) { i(name, value == null ? i_2.d : new k_2(value)); }
    public g_2 m(String name) { return d.get(name); }
    public f_2 n(String name) { return (f_2) d.get(name); }
    public j_2 o(String name) { return (j_2) d.get(name); }

    public void add(String name, g_2 value) { i(name, value); }
    public void addProperty(String name, String value) { l(name, value); }
    public void addProperty(String name, Number value) { k(name, value); }
    public void addProperty(String name, Boolean value) { j(name, value); }
    public g_2 get(String name) { return m(name); }
    public f_2 getAsJsonArray(String name) { return n(name); }
    public j_2 getAsJsonObject(String name) { return o(name); }
    public g_2 getField(String name) { return m(name); }
    public void putString(String name, String value) { l(name, value); }
    public void putInt(String name, int value) { k(name, value); }
    public void putNumber(String name, Number value) { k(name, value); }
    public void putBoolean(String name, boolean value) { j(name, value); }
    public void putElement(String name, g_2 value) { i(name, value); }
    public boolean has(String name) { return d.containsKey(name); }
    public Set<String> keySet() { return d.keySet(); }
    public Set<Map.Entry<String, g_2>> entrySet() { return d.entrySet(); }
    public int size() { return d.size(); }

    @Override
    public JsonElement toGson() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, g_2> e : d.entrySet()) o.add(e.getKey(), e.getValue().toGson());
        return o;
    }
}
