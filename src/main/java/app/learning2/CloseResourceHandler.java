/*
 * Callback that, when invoked with a Throwable, calls d() on the held n_2 job and returns
 * e6.l_2.a. Each kind, whether 0, 1 or any other, runs these same steps.
 */
package app.learning2;

import r7.n_2;

public final class CloseResourceHandler implements t6.l_2 {
    public final int kind;
    public final n_2 job;

    public CloseResourceHandler(n_2 job, int kind) {
        this.kind = kind;
        this.job = job;
    }


    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if a non-null argument is not a Throwable.
                Throwable cause = (Throwable) obj;
                this.job.d();
                return e6.l_2.a;
            }

            case 1: {
                Throwable cause = (Throwable) obj;
                this.job.d();
                return e6.l_2.a;
            }

            default: {
                Throwable cause = (Throwable) obj;
                this.job.d();
                return e6.l_2.a;
            }
        }
    }
}
