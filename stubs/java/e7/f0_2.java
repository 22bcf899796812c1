// Stand-in for kotlinx.coroutines.DeferredCoroutine under its renamed name (a renamed Deferred).
package e7;

public class f0_2 extends e0_2 {
    public f0_2(kotlinx.coroutines.Deferred<?> deferred) {
        super(deferred);
    }
}
