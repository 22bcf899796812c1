// Stand-in for androidx.compose.runtime.MutableFloatState under the invented name runtime.FloatCell: the float state stand-in runtime.FloatHolder.
package runtime;

public class FloatCell extends FloatHolder {
    public FloatCell(float value) {
        super(value);
    }
}
