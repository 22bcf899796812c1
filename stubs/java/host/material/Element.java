// Part of the stand-in renderer for foundation and Material3: one modifier element that acts on a View's look.
package host.material;

import java.util.function.Consumer;

public final class Element implements i1.o_2, host.ui.ViewModifier {
    final Consumer<host.ui.Look> action;
    final Object key;

    public Element(Object key, Consumer<host.ui.Look> action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public void apply(host.ui.Look look) {
        action.accept(look);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Element && java.util.Objects.equals(((Element) o).key, key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }

    /** The ARGB of a Compose colour long (sRGB keeps its bits in the upper half); null when unspecified. */
    public static Integer argb(long color) {
        if (color == 16L) return null;
        return p1.y_2.C(color);
    }

    public static i1.o_2 then(i1.o_2 modifier, i1.o_2 element) {
        return modifier == null ? element : modifier.d(element);
    }
}
