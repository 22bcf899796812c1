// Stand-in for a composable content lambda over b2.d_2 (renamed app.compose.r0_2): a(value, composer, changed).
package app.compose;

public interface r0_2 {
    void a(b2.d_2 value, s0.e0_2 composer, int changed);
}
