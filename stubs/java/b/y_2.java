// Stand-in for a back callback registered with its cancellable (renamed).
package b;

public final class y_2 {
    public final androidx.activity.OnBackPressedCallback a;
    public final z_2 b;

    public y_2(androidx.activity.OnBackPressedCallback callback, z_2 cancellable) {
        this.a = callback;
        this.b = cancellable;
    }
}
