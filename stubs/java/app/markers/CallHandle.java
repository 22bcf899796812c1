// Stand-in for OkHttp's ExchangeCodec under the invented name the files use: socket() is the upgraded connection's
// socket, cancel() cancels the exchange.
package app.markers;

public interface CallHandle {
    stream.ScopedSource socket();

    void cancel();
}
