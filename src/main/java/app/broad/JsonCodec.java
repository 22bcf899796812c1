/*
 * Writes and reads JSON tree values. The two writers rebuild objects and arrays recursively from
 * their parts and hand scalars to one shared gson instance. readValue builds a tree from a
 * streaming reader under a nesting limit and a shared value budget. The writers differ in how
 * object keys are prepared and in the extra pass toJsonEscaped makes over scalar text.
 */
package app.broad;

import java.math.BigDecimal;

public abstract class JsonCodec {
    public static final w5.d_2 gson;

    static {
        w5.e_2 builder = new w5.e_2();
        builder.j = false;
        gson = builder.a();
    }

    public static String toJsonEscaped(w5.g_2 element) {
        if (element instanceof w5.j_2) {
            // Keys are joined in the key set's own order, each turned into text by
            // KeyedLookupFunction with mode 1, with commas between them and braces around them.
            return f6.m_2.P0(element.f().d.keySet(), ",", "{", "}", new KeyedLookupFunction(element, 1), 24);
        }
        if (element instanceof w5.f_2) {
            return f6.m_2.P0(element.e(), ",", "[", "]", (kotlin.jvm.functions.Function1<Object, String>) e -> toJsonEscaped((w5.g_2) e), 24);
        }
        String json = gson.e(element);
        // The scalar's gson text goes through c7.s_2.s0 twice: first with the escaped and literal
        // forms of U+2028, then with those of U+2029.
        return c7.s_2.s0(c7.s_2.s0(json, "\\u2028", "\u2028", false), "\\u2029", "\u2029", false);
    }

    public static String toJson(w5.g_2 element) {
        if (element instanceof w5.j_2) {
            // Unlike toJsonEscaped, the key set passes through f6.m_2.Z0 before joining, and
            // KeyedLookupFunction gets mode 0; arrays recurse into toJson.
            return f6.m_2.P0(f6.m_2.Z0(element.f().d.keySet()), ",", "{", "}", new KeyedLookupFunction(element, 0), 24);
        }
        if (element instanceof w5.f_2) {
            return f6.m_2.P0(element.e(), ",", "[", "]", (kotlin.jvm.functions.Function1<Object, String>) e -> toJson((w5.g_2) e), 24);
        }
        return gson.e(element);
    }

    public static final w5.g_2 readValue(u6.s_2 budget, d6.a_2 reader, int depth) {
        // depth counts nesting from the caller's starting value, so at most 64 minus that start
        // further levels are read. budget.d is shared by every recursive call and rises once per
        // value, containers included, so the 500001st value in one parse fails.
        if (depth <= 64 && ++budget.d <= 500000) {
            int token = reader.N();
            // Cases are the ordinals of the peeked token.
            switch (j4.c_2.a(token)) {
                case 2: {
                    w5.j_2 object = new w5.j_2();
                    reader.d();
                    while (reader.o()) {
                        String key = reader.v();
                        // A repeated key within one object is refused rather than letting the
                        // later value replace the earlier one.
                        if (object.d.containsKey(key)) {
                            androidx.lifecycle.t0_2.o("Duplicate JSON key");
                            return null;
                        }
                        object.i(key, readValue(budget, reader, depth + 1));
                    }
                    reader.i();
                    return object;
                }
                case 0: {
                    w5.f_2 array = new w5.f_2();
                    reader.b();
                    while (reader.o()) {
                        array.i(readValue(budget, reader, depth + 1));
                    }
                    reader.g();
                    return array;
                }
                case 5:
                    return new w5.k_2(reader.K());
                case 6:
                    // The number text becomes a BigDecimal, so its digits are kept exactly rather
                    // than rounded through double.
                    return new w5.k_2(new BigDecimal(reader.K()));
                case 7:
                    return new w5.k_2(Boolean.valueOf(reader.t()));
                case 8:
                    reader.C();
                    return w5.i_2.d;
                default:
                    androidx.lifecycle.t0_2.t("Invalid JSON token");
                    return null;
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }
}
