// Stand-in for kotlin.collections.EmptySet under an invented name.
package collections;

import java.util.Set;

public final class Defaults {
    public static final Set EMPTY = kotlin.collections.SetsKt.emptySet();

    private Defaults() {
    }
}
