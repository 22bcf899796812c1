// Stand-in for androidx.compose.runtime.DisposableEffectScope under the invented name state.Listener: the scope stand-in s0.y_2.
package state;

public interface Listener {
}
