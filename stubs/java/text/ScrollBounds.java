// Stand-in for foundation's TextFieldScrollerPosition under an invented name: the scroll offset, its maximum and the
// orientation (a state, vertical at first).
package text;

public class ScrollBounds {
    public final runtime.FloatHolder offset = new runtime.FloatHolder(0f);
    public final runtime.FloatHolder maximum = new runtime.FloatHolder(0f);
    public final s0.d1_2<s.j1_2> orientation = new s0.d1_2<>(s.j1_2.Vertical);
}
