// Stand-in for a kotlinx.coroutines job class under its renamed name (a renamed Job).
package e7;

public class c1_2 extends j1_2 {
    public c1_2(kotlinx.coroutines.Job job) {
        super(job);
    }

    /** join, with the continuation passed by hand */
    @SuppressWarnings("unchecked")
    public final Object t(Object continuation) {
        return join((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
