// Stand-in for the RecomposeScope that Composer.endRestartGroup returns, under the invented name app.runtime.RecomposeScope: the scope stand-in s0.l1_2.
package app.runtime;

public class RecomposeScope extends runtime.RestartScope {
    protected RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
