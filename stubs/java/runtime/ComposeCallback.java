// Stand-in for androidx.compose.runtime.DisposableEffectResult under the invented name runtime.ComposeCallback.
package runtime;

public interface ComposeCallback extends androidx.compose.runtime.DisposableEffectResult {
}
