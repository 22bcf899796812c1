// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name app.exam.ComposableLambda: the composable lambda stand-in c1.h_2.
package app.exam;

public class ComposableLambda extends c1.h_2 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public final Object invoke(s0.e0_2 composer, int changed) {
        return f(composer, changed);
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object composer, int changed) {
        return invoke3(p1, p2, p3, composer, changed);
    }
}
