// Stand-in for Compose UI's NestedScrollNode under an invented name: its fling passes (handlePre is onPreFling,
// handlePost onPostFling, each returning the boxed Velocity it consumed) and the scope they run in. The stand-in
// renderer attaches no nested-scroll connections or parents, so a fling pass consumes nothing.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public class Band {
    public CoroutineScope scope;

    public CoroutineScope currentScope() {
        return scope;
    }

    public Object handlePre(long available, Continuation continuation) {
        return new e3.q_2(0L);
    }

    public Object handlePost(long consumed, long available, Continuation continuation) {
        return new e3.q_2(0L);
    }
}
