// Stand-in for rememberComposableLambda under the name app.exam.n_2: the helpers of c1.n_2.
package app.exam;

public final class n_2 extends c1.n_2 {
    private n_2() {
    }
}
