// Stand-in for Gson's JsonSyntaxException (renamed).
package w5;

import com.google.gson.JsonParseException;

public class h_2 extends JsonParseException {
    public h_2(String message) { super(message); }
    public h_2(Throwable cause) { super(cause); }
}
