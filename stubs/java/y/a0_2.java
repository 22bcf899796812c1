// Stand-in for foundation's LazyLayoutNearestRangeState under its renamed name: the first visible index it last saw
// (e) and a state of the window of indices around it (d).
package y;

public final class a0_2 {
    public int e;
    public final s0.u0_2 d = s0.p_2.v(s3.c_2.w(0, 130));
}
