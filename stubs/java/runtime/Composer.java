// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.Composer: the composer wrapper s0.e0_2.
package runtime;

public class Composer extends s0.e0_2 {
    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    // members for the course detail screen
    public final boolean shouldSkip(int flags, boolean parametersChanged) {
        return V(flags, parametersChanged);
    }

    public final void endReplaceableGroup(boolean isNode) {
        r(isNode);
    }

    public final Object nextSlot() {
        return S();
    }

    public final boolean changedRef(Object value) {
        return changedInstance(value);
    }

    // app.panel.ComposeLambda's home content
    public final void startMovableGroup(int key, Object dataKey) {
        c0(key, dataKey);
    }
}
