// Stand-in for the fields of OkHttp's byte-array RequestBody (renamed): type b, count c, bytes d.
package n7;

public final class b0_2 {
    public final r_2 b;
    public final int c;
    public final byte[] d;

    public b0_2(r_2 type, int count, byte[] bytes) {
        this.b = type;
        this.c = count;
        this.d = bytes;
    }
}
