// Stand-in for Gson's MalformedJsonException (renamed).
package d6;

import java.io.IOException;

public class c_2 extends IOException {
    public c_2(String message) { super(message); }
}
