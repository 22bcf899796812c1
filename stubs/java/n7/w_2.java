// Stand-in for OkHttp's Protocol enum (renamed).
package n7;

import java.util.ArrayList;
import java.util.List;

public enum w_2 {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), SPDY_3("spdy/3.1"), HTTP_2("h2"), H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"), QUIC("quic");

    public final String d;

    w_2(String protocol) { this.d = protocol; }

    @Override public String toString() { return d; }

    static List<okhttp3.Protocol> real(List<?> protocols) {
        List<okhttp3.Protocol> out = new ArrayList<>();
        for (Object p : protocols) out.add(p instanceof okhttp3.Protocol ? (okhttp3.Protocol) p : okhttp3.Protocol.valueOf(((w_2) p).name()));
        return out;
    }
}
