// Stand-in for activity-compose's ManagedActivityResultLauncher (renamed): V0(input) launches with the
// launcher registered for the composition.
package c;

public final class q_2 {
    public final f.d_2[] a;

    public q_2(f.d_2[] holder) { this.a = holder; }

    public void V0(Object input) {
        f.d_2 launcher = a[0];
        if (launcher == null) throw new IllegalStateException("Launcher has not been initialized");
        launcher.launch(input);
    }
}
