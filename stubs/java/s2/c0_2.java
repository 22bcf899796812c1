// Stand-in for the savers of androidx.compose.ui.text.SaversKt: the stand-in keeps saved state in memory, so a
// value is saved and restored as it is.
package s2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class c0_2 implements Saver<Object, Object> {
    @Override
    public Object save(SaverScope scope, Object value) {
        return value;
    }

    @Override
    public Object restore(Object value) {
        return value;
    }
}
