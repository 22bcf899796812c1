// Stand-in for OkHttp's Exchange under the invented name the files use: codec is its ExchangeCodec.
package calls;

public final class CallFactory {
    public final app.markers.CallHandle codec;

    public CallFactory(app.markers.CallHandle codec) {
        this.codec = codec;
    }
}
