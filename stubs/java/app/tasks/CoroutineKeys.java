// Stand-in for the key of kotlinx.coroutines.Job in a CoroutineContext (Job.Key) under the invented name the files use.
package app.tasks;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKeys {
    public static final CoroutineContext.Key KEY = kotlinx.coroutines.Job.Key;

    private CoroutineKeys() {
    }
}
