// Stand-in for OkHttp's HttpUrl under its renamed name.
package n7;

public class p_2 extends HttpUrl {
    public p_2(okhttp3.HttpUrl r) { super(r); }
}
