/*
 * Holds an s2.g_2 that starts equal to initial and may change later.
 */
package app.ui2;

import s2.g_2;

public final class SharedRef {
    public g_2 current;
    public final g_2 initial;

    public SharedRef(g_2 initial) {
        this.initial = initial;
        this.current = initial;
    }
}
