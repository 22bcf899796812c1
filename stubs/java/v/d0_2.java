// Stand-in for foundation-layout's UnionInsets under its renamed name.
package v;

public final class d0_2 extends e2_2 {
    public final e2_2 a;
    public final e2_2 b;

    public d0_2(e2_2 first, e2_2 second) {
        a = first;
        b = second;
    }
}
