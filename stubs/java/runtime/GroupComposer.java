// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.GroupComposer: the composer wrapper s0.e0_2.
package runtime;

public class GroupComposer extends composition.Composer {
    protected GroupComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /** startDefaults */
    public final void startDefaults() {
        a0();
    }

    /** getDefaultsInvalid */
    public final boolean defaultsInvalid() {
        return D();
    }

    /** endDefaults */
    public final void endDefaults() {
        s();
    }
}
