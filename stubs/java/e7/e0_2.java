// Stand-in for kotlinx.coroutines.Deferred under its renamed name: z is await.
package e7;

public class e0_2 extends j1_2 {
    public e0_2(kotlinx.coroutines.Deferred<?> deferred) {
        super(deferred);
    }

    public Object z(Object continuation) {
        return ((kotlinx.coroutines.Deferred<?>) job).await((kotlin.coroutines.Continuation) continuation);
    }
}
