// Stand-in for OkHttp's RealCall under its readable renamed name.
package r7;

public class RealCall extends n_2 {
    public RealCall(n7.v_2 client, n7.y_2 request, boolean forWebSocket) { super(client, request, forWebSocket); }

    public n7.Response execute() { return (n7.Response) f(); }

    @Override n7.e0_2 wrap(okhttp3.Response response) { return new n7.Response(response); }
}
