// Stand-in for OkHttp's TlsVersion (invented name) over okhttp3.TlsVersion.
package net;

public final class ProtocolVersion {
    public final okhttp3.TlsVersion r;

    ProtocolVersion(okhttp3.TlsVersion r) { this.r = r; }

    public String javaName() { return r.javaName(); }
}
