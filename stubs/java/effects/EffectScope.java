// Stand-in for androidx.compose.runtime.DisposableEffectScope under the invented name effects.EffectScope: the scope stand-in s0.y_2.
package effects;

public interface EffectScope {
}
