/*
 * Turns a key into one JSON member string. It quotes the key, reads the key's field from the
 * wrapped root object, serializes that value and joins the two with a colon. kind selects
 * JsonCodec.toJson or toJsonEscaped.
 */
package app.broad;

import a2.Strings;
import functions.Callback2;

public final class KeyedLookupFunction implements Callback2 {
    /** 0 serializes the looked-up value with toJson, any other value with toJsonEscaped. */
    public final int kind;
    public final w5.g_2 root;

    public KeyedLookupFunction(w5.g_2 root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0: {
                w5.d_2 format = JsonCodec.gson;
                String quotedKey = format.quote(str);
                w5.g_2 output = this.root.asObject().getField(str);
                // Calling getClass on a missing field throws NullPointerException before any
                // serialization happens.
                output.getClass();
                String valueJson = JsonCodec.toJson(output);
                // The result is the quoted key, ":", then the serialized value, with no
                // surrounding braces.
                return Strings.concat(quotedKey, ":", valueJson);
            }
            default: {
                w5.d_2 format = JsonCodec.gson;
                String quotedKey = format.quote(str);
                w5.g_2 output = this.root.asObject().getField(str);
                output.getClass();
                // This branch is the same as case 0 except for the escaping serializer.
                String valueJson = JsonCodec.toJsonEscaped(output);
                return Strings.concat(quotedKey, ":", valueJson);
            }
        }
    }
}
