// Stand-in for androidx.compose.runtime.MutableFloatState under the invented name runtime.FloatHolder: hands on to a real float snapshot state.
package runtime;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class FloatHolder extends s0.d1_2<Object> {
    public final MutableFloatState b;

    @SuppressWarnings("unchecked")
    public FloatHolder(float value) {
        this(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    @SuppressWarnings("unchecked")
    private FloatHolder(MutableFloatState b) {
        super((androidx.compose.runtime.MutableState<Object>) (Object) b);
        this.b = b;
    }

    public final float getFloat() {
        return b.getFloatValue();
    }

    /** getFloatValue, under the renamed dialect's name */
    public final float g() {
        return b.getFloatValue();
    }

    public final void setFloat(float value) {
        b.setFloatValue(value);
    }
}
