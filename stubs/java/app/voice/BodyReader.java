// Stand-in for OkHttp's Callback under the invented name the files use: readLimitedBody is onResponse; n7.d_2 is it.
package app.voice;

import java.io.IOException;

public interface BodyReader extends n7.d_2 {
    void readLimitedBody(r7.n_2 call, n7.e0_2 response);

    void onFailure(r7.n_2 call, IOException e);

    @Override
    default void d(r7.n_2 call, n7.e0_2 response) {
        readLimitedBody(call, response);
    }

    @Override
    default void o(r7.n_2 call, IOException e) {
        onFailure(call, e);
    }
}
