// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under its renamed name.
package i1;

import java.util.function.Consumer;

public final class l_2 implements o_2 {
    public static final l_2 b = new l_2();

    private l_2() {
    }

    @Override
    public o_2 d(o_2 other) {
        return other == null ? this : other;
    }

    @Override
    public void elements(Consumer<Object> action) {
    }
}
