// Stand-in for Gson's JsonArray (renamed): d is the element list.
package w5;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Iterator;

public final class f_2 extends g_2 implements Iterable<g_2> {
    public final ArrayList<g_2> d = new ArrayList<>();

    public void i(g_2 value) { d.add(value == null ? i_2.d : value); }
    public void add(g_2 value) { i(value); }
    public void add(String value) { i(value == null ? i_2.d : new k_2(value)); }
    public g_2 get(int index) { return d.get(index); }
    public int size() { return d.size(); }

    @Override
    public Iterator<g_2> iterator() { return d.iterator(); }

    @Override
    public JsonElement toGson() {
        JsonArray a = new JsonArray();
        for (g_2 e : d) a.add(e.toGson());
        return a;
    }
}
