// Stand-in for OkHttp's platform SocketAdapter (renamed).
package y7;

import javax.net.ssl.SSLSocket;

public interface n_2 {
    boolean b(SSLSocket socket);
}
