// Stand-in for the compose runtime's RememberEventDispatcher (renamed c1.o_2): the nodes released (f), the set of
// nodes seen (h), and e(holder), which tells a remembered
// value that it is forgotten.
package c1;

public class o_2 {
    public final t0.b_2 f = new t0.b_2(new Object[16]);
    public l.n0_2 h;

    public final void e(s0.h0_2 holder) {
        holder.a.onForgotten();
    }
}
