// Stand-in for the DisposableEffectResult of a transition's effect that launched its own coroutine: disposes nothing.
package o;

public final class d1_2 implements s0.x_2 {
    @Override
    public void a() {
    }
}
