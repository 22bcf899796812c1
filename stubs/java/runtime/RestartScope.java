// Stand-in for the RecomposeScope that Composer.endRestartGroup returns, under the invented name runtime.RestartScope: the scope stand-in s0.l1_2.
package runtime;

public class RestartScope extends s0.l1_2 {
    protected RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
