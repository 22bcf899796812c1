// Stand-in for OkHttp's Callback (renamed): d = onResponse, o = onFailure.
package n7;

import java.io.IOException;

public interface d_2 {
    void d(r7.n_2 call, e0_2 response);

    void o(r7.n_2 call, IOException e);
}
