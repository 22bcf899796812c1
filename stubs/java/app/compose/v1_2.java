// Stand-in for the scope value that app.compose.s0_2's content receives (renamed app.compose.v1_2): only a type here.
package app.compose;

public interface v1_2 {
}
