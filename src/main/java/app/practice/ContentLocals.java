package app.practice;

/**
 * A composition local whose default is null (as DefaultProvider kind 22 gives it).
 */
public abstract class ContentLocals {
    public static final s0.g2_2 local = new s0.g2_2(() -> null);
}
