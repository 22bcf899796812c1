package p5;

/**
 * The first argument of g2_2.d, the composable that app.ui2.f0_2 kind 1 restarts (nothing constructs that kind); no
 * member of it is read.
 */
public final class y0_2 {
}
