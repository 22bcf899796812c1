// Stand-in for androidx.compose.runtime's SlotTable (the source information kept per group) under an invented name.
package slots;

import java.util.HashMap;

public final class SlotTable {
    public final HashMap<Integer, Object> sourceInformation = new HashMap<>();

    public Object sourceInfoAt(int group) {
        return this.sourceInformation.get(group);
    }
}
