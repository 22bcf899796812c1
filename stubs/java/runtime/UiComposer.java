// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.UiComposer: the composer wrapper s0.e0_2.
package runtime;

public class UiComposer extends app.runtime.Composer {
    protected UiComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
