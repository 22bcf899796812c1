/*
 * Opens a WebSocket to a URL using a shared client and returns it in a TaggedWrapper, with a
 * listener that carries the caller's tag and wrapper. The static client is built once, with three
 * builder flags off and a 5-second timeout. Each connection derives an upgrade client from it,
 * checks its protocol list, builds a version 13 upgrade request and starts the call with a
 * callback.
 */
package app.practice;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class WebSocketConnector {

    public static final n7.v_2 DEFAULT_CLIENT;

    static {
        n7.u_2 clientBuilder = new n7.u_2();
        clientBuilder.i = false;
        clientBuilder.j = false;
        clientBuilder.f = false;
        clientBuilder.a(5L);
        clientBuilder.b(0L);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        // The durations are passed with their names to o7.f_2.b, in seconds: 5 for the timeout and
        // 0 for the interval.
        clientBuilder.z = o7.f_2.b("timeout", 5L, timeUnit);
        timeUnit.getClass();
        clientBuilder.A = o7.f_2.b("interval", 0L, timeUnit);
        DEFAULT_CLIENT = new n7.v_2(clientBuilder);
    }

    public static TaggedWrapper connectWebSocket(String url, String tag, TaggedWrapper taggedWrapper) {
        n7.x_2 requestBuilder = new n7.x_2();
        requestBuilder.e(url);
        n7.y_2 request = new n7.y_2(requestBuilder);
        c0.b3_2 listener = new c0.b3_2(25, taggedWrapper, tag);
        n7.v_2 okHttpClient = DEFAULT_CLIENT;
        okHttpClient.getClass();
        d8.f_2 webSocket = new d8.f_2(okHttpClient.D, request, listener, new Random(), okHttpClient.z, okHttpClient.B, okHttpClient.A);
        // If the caller already set an extensions header, the socket is failed with a
        // ProtocolException, yet a wrapper is still returned.
        if (request.c.a("Sec-WebSocket-Extensions") != null) {
            d8.f_2.c(webSocket, new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, 6);
        } else {
            n7.u_2 clientBuilder = okHttpClient.a();
            TimeZone timeZone = o7.f_2.a;
            clientBuilder.e = new androidx.lifecycle.t0_2();
            List protocols = d8.f_2.x;
            protocols.getClass();
            ArrayList arrayList = new ArrayList(protocols);
            n7.w_2 priorKnowledge = n7.w_2.H2_PRIOR_KNOWLEDGE;
            // The list must include h2 prior knowledge or HTTP/1.1, and prior knowledge must stand
            // alone. HTTP/1.0 and null are refused and SPDY_3 is dropped. Each refusal returns
            // null instead of a wrapper.
            if (arrayList.contains(priorKnowledge) || arrayList.contains(n7.w_2.HTTP_1_1)) {
                if (arrayList.contains(priorKnowledge) && arrayList.size() > 1) {
                    androidx.lifecycle.t0_2.z(arrayList, "protocols containing h2_prior_knowledge cannot use other protocols: ");
                    return null;
                }
                if (arrayList.contains(n7.w_2.HTTP_1_0)) {
                    androidx.lifecycle.t0_2.z(arrayList, "protocols must not contain http/1.0: ");
                    return null;
                }
                if (arrayList.contains(null)) {
                    androidx.lifecycle.t0_2.o("protocols must not contain null");
                    return null;
                }
                arrayList.remove(n7.w_2.SPDY_3);
                // D is cleared only when the checked protocol list differs from the builder's
                // current one.
                if (!arrayList.equals(clientBuilder.s)) {
                    clientBuilder.D = null;
                }
                List listUnmodifiableList = Collections.unmodifiableList(arrayList);
                listUnmodifiableList.getClass();
                clientBuilder.s = listUnmodifiableList;
                n7.v_2 upgradeClient = new n7.v_2(clientBuilder);
                n7.x_2 upgradeBuilder = request.a();
                // The headers follow RFC 6455: the key comes from the socket, the version is 13,
                // and permessage-deflate is offered as the one extension.
                upgradeBuilder.c("Upgrade", "websocket");
                upgradeBuilder.c("Connection", "Upgrade");
                upgradeBuilder.c("Sec-WebSocket-Key", webSocket.g);
                upgradeBuilder.c("Sec-WebSocket-Version", "13");
                upgradeBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate");
                n7.y_2 upgradeRequest = new n7.y_2(upgradeBuilder);
                webSocket.h = new r7.n_2(upgradeClient, upgradeRequest, true);
                webSocket.h.e(new c0.b3_2(3, webSocket, upgradeRequest));
            } else {
                androidx.lifecycle.t0_2.z(arrayList, "protocols must contain h2_prior_knowledge or http/1.1: ");
                return null;
            }
        }
        // Returned both for a started connection and for one already failed by the extensions
        // header check.
        return new TaggedWrapper(0, webSocket);
    }
}
