// Stand-in for foundation's SelectionAdjustment.Companion: d, the one constant the files name (which adjustment it is
// can't be read from its one call site); the stand-in renderer sends no pointer events, so none is applied.
package n0;

public final class d0_2 {
    public static final c0_2 d = new c0_2() {
    };

    private d0_2() {
    }
}
