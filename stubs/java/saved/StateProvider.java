// Stand-in for SavedStateHandle's saved-state provider lambda under the invented name the files use: the merged
// lambda's variant and the handle it saves.
package saved;

public final class StateProvider {
    public final int variant;
    public final Object owner;

    public StateProvider(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
