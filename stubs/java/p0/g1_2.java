// Stand-in for Material3's minimum interactive size modifier (p0.g1_2.b): at least 48dp high.
package p0;

public final class g1_2 {
    public static final i1.o_2 b = new host.material.Element("minimumInteractive", l -> l.minHeight = Math.max(l.minHeight, l.px(48)));

    private g1_2() {
    }
}
