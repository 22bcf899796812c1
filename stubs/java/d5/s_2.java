// Stand-in for coil-network's NetworkResponse (renamed): a the status code, d the headers (a() is the
// Content-Type), e the body (null once it has been read or when there is none).
package d5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s_2 {
    public final int a;
    public final Headers d;
    public final e8.j_2 e;

    public s_2(int code, Headers headers, e8.j_2 body) {
        this.a = code;
        this.d = headers;
        this.e = body;
    }

    /** The response's headers, names compared without case. */
    public static final class Headers {
        final Map<String, String> values = new LinkedHashMap<>();

        public Headers(Map<String, String> headers) {
            for (Map.Entry<String, String> h : headers.entrySet()) values.put(h.getKey().toLowerCase(java.util.Locale.ROOT), h.getValue());
        }

        public String get(String name) {
            return values.get(name.toLowerCase(java.util.Locale.ROOT));
        }

        /** the Content-Type header */
        public String a() {
            return get("Content-Type");
        }
    }
}
