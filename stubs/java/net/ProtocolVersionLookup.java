// Stand-in for OkHttp's TlsVersion.forJavaName (invented name).
package net;

public final class ProtocolVersionLookup {
    public static ProtocolVersion forName(String javaName) { return new ProtocolVersion(okhttp3.TlsVersion.forJavaName(javaName)); }
}
