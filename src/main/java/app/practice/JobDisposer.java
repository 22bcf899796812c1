package app.practice;

/**
 * The onDispose of an effect that launched a job: the job is cancelled when the effect leaves.
 */
public final class JobDisposer implements s0.x_2 {
    public final c4.j_2 scope;
    public final e7.q1_2 job;
    public final int kind;

    public JobDisposer(c4.j_2 scope, e7.q1_2 job, int kind) {
        this.scope = scope;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final void a() {
        job.d(null);
    }
}
