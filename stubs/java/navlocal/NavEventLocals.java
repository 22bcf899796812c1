// Stand-in for androidx.navigationevent-compose's LocalNavigationEventDispatcherOwner under the invented name the files
// use: null unless provided.
package navlocal;

public final class NavEventLocals {
    public static final s0.g2_2 localOwner = new s0.g2_2((t6.a_2) () -> null);

    private NavEventLocals() {
    }
}
