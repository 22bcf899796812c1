// Stand-in for a composable content lambda over app.compose.v1_2 (renamed app.compose.s0_2): a(value, composer, changed).
package app.compose;

public interface s0_2 {
    void a(v1_2 value, s0.e0_2 composer, int changed);
}
