// Stand-in for kotlinx.coroutines.Deferred under its renamed name.
package e7;

public class e0_2 extends j1_2 {
    public e0_2(kotlinx.coroutines.Deferred<?> deferred) {
        super(deferred);
    }
}
