// Stand-in for androidx.compose.runtime.DisposableEffectResult (renamed s0.x_2): a() is dispose().
package s0;

public interface x_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
