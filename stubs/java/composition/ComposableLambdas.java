// Stand-in for rememberComposableLambda under the invented name composition.ComposableLambdas: the helpers of c1.n_2.
package composition;

import app.exam.ComposableLambda;

public final class ComposableLambdas extends c1.n_2 {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, s0.e0_2 composer) {
        return (ComposableLambda) d(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, s0.e0_2 composer) {
        return (ComposableLambda) d(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, s0.e0_2 composer) {
        return (ComposableLambda) d(key, block, composer);
    }
}
