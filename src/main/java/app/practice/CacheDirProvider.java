/*
 * Callback whose kind picks one of two actions run inside the owner's AudioEngine call context.
 * Kind 0 runs ReadingSessionAction 10 and returns Unit. Any other kind runs ReadingSessionAction 9
 * and returns that result cast to File.
 */
package app.practice;

import java.io.File;

import kotlin.Unit;
import functions.Callback;

public final class CacheDirProvider implements t6.a_2 {
    public final int kind;
    public final RecordingController owner;

    public CacheDirProvider(RecordingController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AudioEngine host = this.owner.host;
                host.withCallContext(new ReadingSessionAction(host, 10));
                return Unit.INSTANCE;
            default:
                AudioEngine host2 = this.owner.host;
                // The cast fails with ClassCastException if action 9 yields something other than a
                // File.
                return (File) host2.withCallContext(new ReadingSessionAction(host2, 9));
        }
    }
}
