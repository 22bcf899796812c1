// Stand-in for OkHttp's Handshake (invented name): TLS version, cipher suite, local certificates
// and a lazily computed peer certificate list.
package net;

import java.util.List;

public final class HandshakeInfo {
    public final ProtocolVersion tlsVersion;
    public final CipherSpec cipherSuite;
    public final List<?> localCertificates;
    final Object peerCertificates;

    public HandshakeInfo(ProtocolVersion tlsVersion, CipherSpec cipherSuite, List<?> localCertificates, Object peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = peerCertificates;
    }

    public List<?> peerCertificates() { return (List<?>) ((kotlin.jvm.functions.Function0<?>) peerCertificates).invoke(); }
}
