// Stand-in for Compose UI's Modifier under its renamed name: a chain of elements, outermost first.
package i1;

import java.util.function.Consumer;

public interface o_2 {
    /** then */
    default o_2 d(o_2 other) {
        if (other == null || other == l_2.b) return this;
        return new host.ui.ChainModifier(this, other);
    }

    /** Hands each element of the chain to action, outermost first. */
    default void elements(Consumer<Object> action) {
        action.accept(this);
    }
}
