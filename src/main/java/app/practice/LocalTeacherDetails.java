/*
 * Holds one shared static s0.g2_2 built from EmptyLambda(22).
 */
package app.practice;

public abstract class LocalTeacherDetails {
    public static final s0.g2_2 store = new s0.g2_2(new EmptyLambda(22));
}
