// Stand-in for foundation's LazySaveableStateHolder under an invented name: keys are the item keys composed
// before, whose saved state is kept; it saves what the predicate accepts, restoring from the map, under the parent registry.
package app.lazy;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SaveableHolder {
    public final app.saveable.Predicate canBeSaved;
    public final Map restored;
    public final app.saveable.SaveableRegistry parent;
    public final Set keys = new LinkedHashSet();

    public SaveableHolder(app.saveable.Predicate canBeSaved, Map restored, app.saveable.SaveableRegistry parent) {
        this.canBeSaved = canBeSaved;
        this.restored = restored;
        this.parent = parent;
    }
}
