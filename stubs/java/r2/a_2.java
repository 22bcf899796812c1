// Stand-in for androidx.compose.ui.state.ToggleableState (renamed r2.a_2).
package r2;

public enum a_2 {
    On,
    Off,
    Indeterminate
}
