// Stand-in for Gson's JsonParseException (renamed; R8 also merged a no-arg and an int-code form into it).
package d5;

import com.google.gson.JsonParseException;

public class h_2 extends JsonParseException {
    public h_2() { super((String) null); }
    public h_2(int code) { super("Unexpected case " + code); }
    public h_2(String message) { super(message); }
    public h_2(String message, Throwable cause) { super(message, cause); }
}
