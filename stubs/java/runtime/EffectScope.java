// Stand-in for androidx.compose.runtime.DisposableEffectScope under the invented name runtime.EffectScope: the scope stand-in s0.y_2.
package runtime;

public interface EffectScope {
}
