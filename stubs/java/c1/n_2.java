// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (renamed c1.n_2).
package c1;

public class n_2 {
    protected n_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static h_2 d(int key, Object block, s0.e0_2 composer) {
        Object remembered = composer.S();
        if (remembered == s0.j_2.a) {
            remembered = new composition.ContentLambda(key, true, block);
            composer.o0(remembered);
        } else {
            ((h_2) remembered).update(block);
        }
        return (h_2) remembered;
    }
}
