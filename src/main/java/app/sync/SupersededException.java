package app.sync;

import java.util.concurrent.CancellationException;

/** A course sync run that a newer generation, a lost lock or a cancellation has replaced. */
public final class SupersededException extends CancellationException {
    public SupersededException() {
        super("Course sync superseded");
    }
}
