// Stand-in for OkHttp's MediaType under its renamed name.
package n7;

public class r_2 extends MediaType {
    public r_2(okhttp3.MediaType r) { super(r); }
}
