// Stand-in for OkHttp's Response under an invented name; header(name, response) reads a header.
package http;

public class HttpResponse extends n7.e0_2 {
    public HttpResponse(okhttp3.Response r) { super(r); }

    public static String header(String name, n7.e0_2 response) { return d(name, response); }
}
