// Stand-in for androidx.compose.runtime.Composer under the invented name app.runtime.Composer: the composer wrapper s0.e0_2.
package app.runtime;

public class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    // The composer's own state that WorkItem kind 15 (insertMovableContentGuarded's withReader) saves and
    // restores: its change-list writer (holder), slot reader (scope), nodeCountOverrides (providerSlots) and
    // providerUpdates (invalidations)
    public final app.render.RendererHolder holder = new app.render.RendererHolder();
    public v0.g_2 scope;
    public int[] providerSlots;
    public androidx.collection.MutableIntObjectMap<?> invalidations;
}
