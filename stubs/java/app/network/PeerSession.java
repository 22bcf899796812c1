// Stand-in for OkHttp's Handshake as the certificate pinner reads it (invented name).
package app.network;

import java.util.List;

public final class PeerSession {
    final List<?> peer;

    public PeerSession(List<?> peerCertificates) { this.peer = peerCertificates; }

    public List<?> certificates() { return peer; }
}
