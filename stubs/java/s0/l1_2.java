// Stand-in for the RecomposeScope that Composer.endRestartGroup returns (renamed s0.l1_2): its block (d, or block in the other dialect) is what the real scope runs to recompose.
package s0;

import androidx.compose.runtime.ScopeUpdateScope;

public class l1_2 {
    public t6.p_2 d;
    public t6.p_2 block;

    protected l1_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            t6.p_2 b = d != null ? d : block;
            if (b != null) {
                b.f(e0_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void e(t6.p_2 block) {
        d = block;
    }

    // members for the root screen's lambda (ComposeLambda case 23)
    /** release(): the scope recomposes nothing more. */
    public final void c() {
        d = null;
        block = null;
    }

    // members for the text field's merged placement lambda (app.ui2.e3_2, its instance pruning)
    /** currentToken, trackedInstances, trackedDependencies: the real scope keeps these; the stand-in leaves them unset. */
    public int e;
    public l.e0_2 f;
    public l.m0_2 g;
}
