// Stand-in for foundation's SelectionManagerKt: r, the magnifier's centre for a selection anchor, found through the
// anchor's selectable; none registers with the stand-in renderer's registrar, so the centre is Offset.Unspecified.
package app.lesson.sync;

public final class g1_2 {
    private g1_2() {
    }

    public static long r(n0.e1_2 manager, long position, selection.Anchor anchor) {
        return 9205357640488583168L;
    }
}
