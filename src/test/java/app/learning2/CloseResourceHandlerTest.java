package app.learning2;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.Test;

public class CloseResourceHandlerTest {
    @Test
    public void completionCancelsTheCallInFlight() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
            n7.x_2 builder = new n7.x_2();
            builder.e(server.url("/archive").toString());
            r7.n_2 call = new r7.n_2(new n7.v_2(), builder.a(), false);
            CompletableFuture<IOException> failure = new CompletableFuture<>();
            call.e(new n7.d_2() {
                @Override public void d(r7.n_2 c, n7.e0_2 response) { failure.complete(null); }
                @Override public void o(r7.n_2 c, IOException e) { failure.complete(e); }
            });
            server.takeRequest(5, TimeUnit.SECONDS);

            new CloseResourceHandler(call, 1).g(new java.util.concurrent.CancellationException());

            assertTrue(failure.get(5, TimeUnit.SECONDS) instanceof IOException);
            assertTrue(call.isCanceled());
        }
    }
}
