// Stand-in for Gson's JsonElement (renamed); converts to and from com.google.gson's tree.
package w5;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;

public abstract class g_2 {
    public j_2 f() {
        if (this instanceof j_2) return (j_2) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public f_2 e() {
        if (this instanceof f_2) return (f_2) this;
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public k_2 g() {
        if (this instanceof k_2) return (k_2) this;
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public boolean b() { return toGson().getAsBoolean(); }
    public String h() { return toGson().getAsString(); }
    public int c() { return toGson().getAsInt(); }
    public long d() { return toGson().getAsLong(); }

    public j_2 getAsJsonObject() { return f(); }
    public j_2 asObject() { return f(); }
    public f_2 getAsJsonArray() { return e(); }
    public k_2 getAsJsonPrimitive() { return g(); }
    public boolean getAsBoolean() { return b(); }
    public String getAsString() { return h(); }
    public int getAsInt() { return c(); }
    public long getAsLong() { return d(); }
    public java.math.BigDecimal a() { return toGson().getAsBigDecimal(); }
    public double getAsDouble() { return toGson().getAsDouble(); }
    public boolean isJsonNull() { return this instanceof i_2; }
    public boolean isJsonObject() { return this instanceof j_2; }
    public boolean isJsonArray() { return this instanceof f_2; }
    public boolean isJsonPrimitive() { return this instanceof k_2; }

    public abstract JsonElement toGson();

    public static g_2 of(JsonElement e) {
        if (e == null || e.isJsonNull()) return i_2.d;
        if (e.isJsonObject()) {
            j_2 o = new j_2();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.d.put(en.getKey(), of(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            f_2 a = new f_2();
            for (JsonElement x : e.getAsJsonArray()) a.d.add(of(x));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return new k_2(p.getAsBoolean());
        if (p.isNumber()) return new k_2(p.getAsNumber());
        return new k_2(p.getAsString());
    }

    @Override
    public String toString() { return toGson().toString(); }

    @Override
    public boolean equals(Object o) { return o instanceof g_2 && toGson().equals(((g_2) o).toGson()); }

    @Override
    public int hashCode() { return toGson().hashCode(); }

    static JsonObject obj() { return new JsonObject(); }

    static JsonArray arr() { return new JsonArray(); }
}
