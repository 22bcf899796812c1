// Stand-in for OkHttpClient under its readable renamed name.
package n7;

public class OkHttpClient extends v_2 {
    public OkHttpClient() { }

    public OkHttpClient(u_2 builder) { super(builder); }
}
