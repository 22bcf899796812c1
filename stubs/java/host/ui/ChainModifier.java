// Part of the stand-in renderer for Compose UI: two modifiers one after the other (Compose's CombinedModifier).
package host.ui;

import java.util.function.Consumer;

public final class ChainModifier implements i1.o_2 {
    final i1.o_2 outer;
    final i1.o_2 inner;

    public ChainModifier(i1.o_2 outer, i1.o_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void elements(Consumer<Object> action) {
        outer.elements(action);
        inner.elements(action);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChainModifier && outer.equals(((ChainModifier) o).outer) && inner.equals(((ChainModifier) o).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
