// Stand-in for androidx.compose.animation.core.Transition: its state (a) and animations (g); f is onDisposed.
package o;

public final class e1_2 {
    public final Object a;
    public final java.util.List<a1_2> g = new java.util.ArrayList<>();

    public e1_2(Object transitionState) {
        this.a = transitionState;
    }

    public void f() {
        g.clear();
    }
}
