/*
 * Holds one shared Backoff, built with the argument 21 when the class is first loaded.
 */
package app.practice;

import app.ui2.Backoff;

public abstract class ScreenDefaults {

    public static final Backoff defaultSpec = new Backoff(21);
}
