// Stand-in for androidx.compose.runtime.DisposableEffectScope (renamed s0.y_2).
package s0;

public final class y_2 implements effects.EffectScope, runtime.EffectScope {
    public static final y_2 a = new y_2();
}
