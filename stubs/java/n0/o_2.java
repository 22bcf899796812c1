// Stand-in for foundation's MouseSelectionObserver: e(position, adjustment) extends the selection by a drag, true
// when it took the change; the stand-in renderer sends it no pointer events.
package n0;

public interface o_2 {
    boolean e(long position, c0_2 adjustment);
}
