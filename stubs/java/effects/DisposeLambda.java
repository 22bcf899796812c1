// Stand-in for the onDispose results of three DisposableEffects under an invented name: kind 6 releases a tracker,
// 9 an effect owner; kind 8 (an animated value) has nothing to release.
package effects;

public final class DisposeLambda implements s0.x_2 {
    public final int kind;
    public final Object target;

    public DisposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        switch (kind) {
            case 6:
                ((tracking.Tracker) target).release();
                return;
            case 9:
                ((ui.EffectOwner) target).release();
                return;
            default:
        }
    }
}
