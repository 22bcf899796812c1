// Stand-in for OkHttp's Response under its readable renamed name.
package n7;

public class Response extends e0_2 {
    public Response(okhttp3.Response r) { super(r); }
}
