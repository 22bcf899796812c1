// Stand-in for androidx.compose.runtime.MutableLongState under the invented name runtime.MutableLongState: hands on to a real long snapshot state; s0.b1_2 is its instance.
package runtime;

public class MutableLongState extends g1.c0_2 {
    public final androidx.compose.runtime.MutableLongState b;

    @SuppressWarnings("unchecked")
    protected MutableLongState(androidx.compose.runtime.MutableLongState b) {
        super((androidx.compose.runtime.MutableState<Object>) (Object) b);
        this.b = b;
    }

    public final long g() {
        return b.getLongValue();
    }

    public final long getLongValue() {
        return b.getLongValue();
    }

    public final void h(long value) {
        b.setLongValue(value);
    }

    public final void setLongValue(long value) {
        b.setLongValue(value);
    }

    public final void setValue(long value) {
        b.setLongValue(value);
    }
}
