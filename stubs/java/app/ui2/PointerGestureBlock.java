// Stand-in for foundation's suspend lambda under an invented name: the pointer block of a bottom-sheet drag. The plain renderer delivers no
// pointer input, so the block ends at once.
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerGestureBlock implements Function2<Object, Object, Object> {
    public final int kind;

    public PointerGestureBlock(c2.a0_2 scope, AvatarResizer resizer, app.lesson.sync.SheetState sheet, Continuation continuation, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
