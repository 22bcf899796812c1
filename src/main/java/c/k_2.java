package c;

/**
 * Merged disposable-effect results; kind selects the body. Kind 7 takes the lifecycle observer
 * off the activity it was added to, when the activity and its lifecycle exist.
 */
public final class k_2 implements s0.x_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public k_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        k3.a_2 owner = (k3.a_2) this.first;
        if (owner != null && owner.d != null) {
            owner.d.f((androidx.lifecycle.LifecycleObserver) this.second);
        }
    }
}
