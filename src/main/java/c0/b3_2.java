package c0;

/**
 * Merged two-capture class; kind selects the body. Kind 0 is an entry of the text field's undo
 * history: the entry below it (e) and the value it holds (f). Kind 3 is the web socket's upgrade callback
 * (WebSocketConnector): the socket (e) and its upgrade request (f).
 */
public final class b3_2 implements n7.d_2 {
    public final int d;
    public final Object e;
    public final Object f;

    public b3_2(int kind, Object first, Object second) {
        this.d = kind;
        this.e = first;
        this.f = second;
    }

    // kind 3: the upgrade answered; anything but 101 Switching Protocols fails the socket with that response
    @Override
    public void d(r7.n_2 call, n7.e0_2 response) {
        if (response.code != 101) {
            d8.f_2.c((d8.f_2) this.e, new java.net.ProtocolException("Expected HTTP 101 response but was '" + response.code + " "
                    + response.message + "'"), response, 6);
        }
    }

    // kind 3: the upgrade call failed, and with it the socket
    @Override
    public void o(r7.n_2 call, java.io.IOException e) {
        d8.f_2.c((d8.f_2) this.e, e, null, 6);
    }
}
