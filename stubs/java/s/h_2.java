// Stand-in for foundation's ContentInViewNode under its renamed name: whether deltas keep their sign (t)
// and its scrolling logic (s_3).
package s;

public class h_2 {
    public boolean t = true;
    public k2 s_3;
}
