// Stand-in for the runtime's MultiValueMap (renamed t0.a_2): a scatter map whose values are one item or a list.
package t0;

public final class a_2 {
    public final l.m0_2 a;

    public a_2(l.m0_2 map) {
        this.a = map;
    }
}
