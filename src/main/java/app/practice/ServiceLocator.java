/*
 * Holds two static e6.i_2 values, built from p0.b1_2 with 25 and 26. getInstance returns the
 * second one's getValue() cast to Fetcher.
 */
package app.practice;

public abstract class ServiceLocator {

    public static final e6.i_2 primaryLazy;
    public static final e6.i_2 secondaryLazy;

    public static Fetcher getInstance() {
        return (Fetcher) secondaryLazy.getValue();
    }

    static {
        p0.b1_2 initializer = new p0.b1_2(25);
        primaryLazy = new e6.i_2(initializer);
        initializer = new p0.b1_2(26);
        secondaryLazy = new e6.i_2(initializer);
    }
}
