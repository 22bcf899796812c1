package app.broad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import org.junit.Test;

public class JsonCodecTest {
    private static w5.g_2 read(String json) {
        return JsonCodec.readValue(new u6.s_2(), new d6.a_2(new StringReader(json)), 0);
    }

    @Test
    public void canonicalFormSortsKeysAndKeepsNumberDigits() {
        w5.g_2 value = read("{\"b\":[1,2.50,{\"z\":true,\"a\":null}],\"a\":\"x\u2028\"}");
        assertEquals("{\"a\":\"x\\u2028\",\"b\":[1,2.50,{\"a\":null,\"z\":true}]}", JsonCodec.toJson(value));
        assertEquals("{\"b\":[1,2.50,{\"z\":true,\"a\":null}],\"a\":\"x\u2028\"}", JsonCodec.toJsonEscaped(value));
    }

    @Test
    public void rejectsRepeatedKeysAndDeepNesting() {
        assertThrows(IllegalArgumentException.class, () -> read("{\"a\":1,\"a\":2}"));
        String deep = "[".repeat(66) + "]".repeat(66);
        assertThrows(IllegalArgumentException.class, () -> read(deep));
        read("[".repeat(65) + "]".repeat(65));
    }
}
