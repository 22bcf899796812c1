// Stand-in for OkHttp's RealCall under a second renamed name.
package r7;

public class Call extends RealCall {
    public Call(n7.v_2 client, n7.y_2 request, boolean forWebSocket) { super(client, request, forWebSocket); }
}
