/*
 * Holds one shared s_2 instance, built from DefaultStateFactory.INSTANCE when the class loads.
 */
package app.compose;

import s0.s_2;

public abstract class SharedDefaults {
    public static final s_2 DefaultStyle = new s_2(DefaultStateFactory.INSTANCE);
}
