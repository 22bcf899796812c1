// Stand-in for the SaverScope of a saveable holder (renamed f1.b_2): e is the registry that judges what can be saved (none: everything can).
package f1;

public class b_2 implements androidx.compose.runtime.saveable.SaverScope {
    public e_2 e;

    public b_2(e_2 e) {
        this.e = e;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return e == null || e.canBeSaved(value);
    }
}
