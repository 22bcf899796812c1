// Stand-in for kotlinx.coroutines.StandaloneCoroutine under its renamed name: the job that launch returns.
package e7;

public class q1_2 extends c1_2 {
    public q1_2(kotlinx.coroutines.Job job) {
        super(job);
    }
}
