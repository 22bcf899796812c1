// Stand-in for OkHttpClient under a second renamed name.
package n7;

public class HttpClient extends v_2 {
    public HttpClient() { }

    public HttpClient(u_2 builder) { super(builder); }
}
