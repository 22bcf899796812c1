// Stand-in for foundation's ScrollNode (the scroll modifier's layout node) under its renamed name: its ScrollState (r)
// and whether it scrolls vertically (s_3).
package q;

public class s1_2 {
    public u1_2 r;
    public boolean s_3;

    public s1_2(u1_2 state, boolean vertical) {
        this.r = state;
        this.s_3 = vertical;
    }
}
