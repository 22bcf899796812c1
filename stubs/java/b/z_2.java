// Stand-in for the cancellable of a back callback registration (renamed).
package b;

public final class z_2 implements Runnable {
    public final androidx.activity.OnBackPressedCallback a;
    public final Object b;

    public z_2(androidx.activity.OnBackPressedCallback callback, Object owner) {
        this.a = callback;
        this.b = owner;
    }

    @Override
    public void run() { a.remove(); }
}
