// Stand-in for androidx.compose.runtime.DisposableEffectScope (renamed s0.y_2).
package s0;

public final class y_2 implements effects.EffectScope, runtime.EffectScope, c4.j_2, c4.k_2, app.scope.BoundScope, state.Listener {
    public static final y_2 a = new y_2();
}
