// Stand-in for foundation's suspend lambda under an invented name: the pointer block of a sheet action. The plain renderer delivers no
// pointer input, so the block ends at once.
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AssignmentStatus implements Function2<Object, Object, Object> {
    public final int kind;

    public AssignmentStatus(app.lesson.sync.ActionHost host, app.lesson.sync.SheetAction action, Continuation continuation, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
