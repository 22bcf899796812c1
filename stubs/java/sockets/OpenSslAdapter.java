// Stand-in for OkHttp's AndroidSocketAdapter (invented name) for one OpenSSLSocketImpl class.
package sockets;

import javax.net.ssl.SSLSocket;

public class OpenSslAdapter implements y7.n_2 {
    final Class<?> socketClass;

    public OpenSslAdapter(Class<?> socketClass) { this.socketClass = socketClass; }

    @Override
    public boolean b(SSLSocket socket) { return socketClass.isInstance(socket); }
}
