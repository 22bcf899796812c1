// Stand-in for foundation's MouseSelectionObserver: b(position, adjustment) starts a selection, e(position, adjustment)
// extends it by a drag, each true when it took the change; the stand-in renderer sends it no pointer events.
package n0;

public interface o_2 {
    boolean b(long position, c0_2 adjustment);

    boolean e(long position, c0_2 adjustment);
}
