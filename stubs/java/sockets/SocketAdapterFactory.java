// Stand-in for OkHttp's DeferredSocketAdapter.Factory (invented name).
package sockets;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesConscrypt(SSLSocket socket);

    y7.n_2 buildSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
