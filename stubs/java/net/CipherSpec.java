// Stand-in for OkHttp's CipherSuite (invented name) over okhttp3.CipherSuite; registry.forName looks one up.
package net;

public final class CipherSpec {
    public static final Registry registry = new Registry();
    public final okhttp3.CipherSuite r;

    CipherSpec(okhttp3.CipherSuite r) { this.r = r; }

    public String javaName() { return r.javaName(); }

    public static final class Registry {
        public CipherSpec forName(String javaName) { return new CipherSpec(okhttp3.CipherSuite.forJavaName(javaName)); }
    }
}
