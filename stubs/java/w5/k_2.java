// Stand-in for Gson's JsonPrimitive (renamed): d is the value (String, Number or Boolean).
package w5;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public final class k_2 extends g_2 {
    public final Object d;

    public k_2(Object value) {
        if (value instanceof Character) value = String.valueOf(value);
        if (!(value instanceof String || value instanceof Number || value instanceof Boolean)) throw new IllegalArgumentException();
        this.d = value;
    }

    @Override
    public JsonElement toGson() {
        if (d instanceof Number) return new JsonPrimitive((Number) d);
        if (d instanceof Boolean) return new JsonPrimitive((Boolean) d);
        return new JsonPrimitive((String) d);
    }
}
