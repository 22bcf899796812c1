// Stand-in for coil-network's NetworkRequest (renamed): the URL, method and headers of one image fetch.
package d5;

public final class r_2 {
    public final String a, b;
    public final java.util.Map<String, String> c;

    public r_2(String url, String method, java.util.Map<String, String> headers) {
        this.a = url;
        this.b = method;
        this.c = headers;
    }
}
