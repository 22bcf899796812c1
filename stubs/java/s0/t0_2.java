// Stand-in for a compose runtime snapshot-change owner (renamed), as MultiLambda's default kind reads it: a the
// lock, b the read set, d the waiting receivers it hands Unit on a change.
package s0;

public final class t0_2 {
    public final Object a = new Object();
    public final l.m0_2 b = new l.m0_2();
    public final l.n0_2 d = new l.n0_2();
}
