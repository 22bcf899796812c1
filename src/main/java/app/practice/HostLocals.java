package app.practice;

/**
 * A composition local whose default is true (as DefaultProvider kind 12 gives it).
 */
public abstract class HostLocals {
    public static final s0.g2_2 local = new s0.g2_2(() -> Boolean.TRUE);
}
