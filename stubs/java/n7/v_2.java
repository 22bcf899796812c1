// Stand-in for OkHttpClient (renamed): a real okhttp3.OkHttpClient, with the R8 fields that the
// web socket code reads (z call timeout, A ping interval, B deflate minimum, D task runner).
package n7;

public class v_2 extends okhttp3.OkHttpClient {
    public final int z, A;
    public final long B;
    public final Object D;

    public v_2() { this(new u_2()); }

    public v_2(u_2 builder) {
        super(builder.applied());
        z = builder.z < 0 ? 0 : builder.z;
        A = builder.A < 0 ? 0 : builder.A;
        B = builder.B;
        D = builder.D;
    }

    public u_2 a() { return new u_2(this); }
}
