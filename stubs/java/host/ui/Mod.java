// Part of the stand-in renderer for Compose UI: one modifier that every invented Modifier name of the files takes
// (ui.Modifier2, ui.Modifier, ui.UiModifier, ...), around a modifier chain.
package host.ui;

import java.util.function.Consumer;

public class Mod implements ui.Modifier2, ui.Modifier, ui.UiModifier, app.layout.ScreenColors, layout.HomeModifier,
        modifier.ModifierHolder {
    public static final Mod EMPTY = new Mod(i1.l_2.b);
    final i1.o_2 inner;

    public Mod(i1.o_2 inner) {
        this.inner = inner == null ? i1.l_2.b : inner;
    }

    public static Mod of(i1.o_2 modifier) {
        return modifier instanceof Mod ? (Mod) modifier : new Mod(modifier);
    }

    @Override
    public Mod d(i1.o_2 other) {
        return of(inner.d(other));
    }

    @Override
    public Mod then(i1.o_2 other) {
        return d(other);
    }

    @Override
    public void elements(Consumer<Object> action) {
        inner.elements(action);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Mod && inner.equals(((Mod) o).inner);
    }

    @Override
    public int hashCode() {
        return inner.hashCode();
    }
}
