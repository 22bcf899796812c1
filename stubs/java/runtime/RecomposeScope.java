// Stand-in for the RecomposeScope that Composer.endRestartGroup returns, under the invented name runtime.RecomposeScope: the scope stand-in s0.l1_2.
package runtime;

public final class RecomposeScope extends composition.RecomposeScope {
    public RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
