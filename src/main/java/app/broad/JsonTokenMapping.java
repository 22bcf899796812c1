package app.broad;

import com.google.gson.stream.JsonToken;

/**
 * The switch cases of ReceiptCodec.readJsonValue by token ordinal: 1 object, 2 array, 3 string,
 * 4 number, 5 boolean, 6 null, 0 any other token.
 */
final class JsonTokenMapping {
   static final int[] CASES = new int[JsonToken.values().length];

   static {
      CASES[JsonToken.BEGIN_OBJECT.ordinal()] = 1;
      CASES[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
      CASES[JsonToken.STRING.ordinal()] = 3;
      CASES[JsonToken.NUMBER.ordinal()] = 4;
      CASES[JsonToken.BOOLEAN.ordinal()] = 5;
      CASES[JsonToken.NULL.ordinal()] = 6;
   }

   private JsonTokenMapping() {
   }
}
