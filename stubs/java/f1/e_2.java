// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (renamed f1.e_2): the real interface under its renamed members c (canBeSaved) and d (performSave).
package f1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

public interface e_2 extends SaveableStateRegistry {
    default boolean c(Object value) {
        return canBeSaved(value);
    }

    default Map<String, java.util.List<Object>> d() {
        return performSave();
    }
}
