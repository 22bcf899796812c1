// Stand-in for Compose UI's graphics LinearGradient under its renamed name: the stand-in renderer paints its first colour.
package p1;

import java.util.List;

public final class c0_2 extends o_2 {
    public final List colors;

    public c0_2(List colors, List stops, long start, long end) {
        this.colors = colors;
    }

    @Override
    public int argb() {
        return colors.isEmpty() ? 0 : y_2.C(((s_2) colors.get(0)).a);
    }
}
