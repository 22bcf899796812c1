// Stand-in for foundation's LazyListMeasuredItem under its renamed name: the stand-in renderer's lazy lists are
// scrolling LinearLayouts, so an item has no placement of its own to make.
package x;

public class l_2 {
    /** place(scope) */
    public void b(f2.f1_2 scope) {
    }
}
