// Stand-in for foundation's LazyLayoutBeyondBoundsInfo under its renamed name: its intervals (a, a MutableVector of
// y.j_2); the stand-in renderer composes every item, so none is added.
package s;

public final class a_2 {
    public final t0.b_2 a = new t0.b_2(new Object[16]);
}
