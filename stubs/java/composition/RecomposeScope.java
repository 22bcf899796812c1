// Stand-in for the RecomposeScope that Composer.endRestartGroup returns, under the invented name composition.RecomposeScope: the scope stand-in s0.l1_2.
package composition;

public class RecomposeScope extends app.runtime.RecomposeScope {
    protected RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
