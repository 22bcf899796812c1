// Stand-in for Gson (renamed): hands the tree to a real com.google.gson.Gson.
package w5;

import com.google.gson.Gson;

public final class d_2 {
    public final Gson a;

    public d_2(Gson gson) { this.a = gson; }

    public String e(g_2 element) { return a.toJson(element == null ? i_2.d.toGson() : element.toGson()); }

    public String toJson(g_2 element) { return e(element); }

    /** The JSON string literal of s. */
    public String quote(String s) { return a.toJson(s); }
}
