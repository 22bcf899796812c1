// Stand-in for OkHttp's Headers under its renamed name.
package n7;

public class n_2 extends Headers {
    public n_2(okhttp3.Headers r) { super(r); }
}
