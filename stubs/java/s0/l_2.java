// Stand-in for androidx.compose.runtime.Composition (renamed s0.l_2): what a recompose scope's end lambda is given.
package s0;

public interface l_2 {
}
