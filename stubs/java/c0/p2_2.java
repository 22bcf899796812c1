// Stand-in for foundation's TextFieldScrollerPosition (renamed c0.p2_2): its offset (a.g()) and orientation (f) states, as its saver reads them.
package c0;

public final class p2_2 {
    public final Offset a;
    public final s0.u0_2 f;

    public p2_2(s.j1_2 orientation, float offset) {
        this.a = new Offset(offset);
        this.f = s0.p_2.v(orientation);
    }

    public static final class Offset {
        private final runtime.FloatHolder value;

        Offset(float offset) {
            value = new runtime.FloatHolder(offset);
        }

        public float g() {
            return value.getFloat();
        }
    }
}
