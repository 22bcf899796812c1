/*
 * Shared singleton Callback whose invoke builds a new Colors holding Colors.DEFAULT_VALUE, so each
 * call yields a separate instance.
 */
package app.compose;

import graphics.Colors;
import functions.Callback;

public final class DefaultStateFactory implements Callback {
    public static final DefaultStateFactory INSTANCE;

    static {
        DefaultStateFactory instance = new DefaultStateFactory();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke() {
        long initial = Colors.DEFAULT_VALUE;
        return new Colors(initial);
    }
}
