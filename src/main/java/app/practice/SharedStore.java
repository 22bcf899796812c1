package app.practice;

/**
 * The store CompositionLocal whose holder MultiStepTask's trial save touches; nothing provides it, so it reads
 * its default, none.
 */
public abstract class SharedStore {
    public static final s0.g2_2 store = new s0.g2_2(() -> null);
}
