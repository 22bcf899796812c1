// Stand-in for androidx.compose.runtime.DisposableEffectScope under an invented name: the scope stand-in s0.y_2.
package app.scope;

public interface BoundScope extends c4.j_2 {
}
