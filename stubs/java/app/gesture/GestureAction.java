// Stand-in for Compose UI's onDrawBehind block (kind 12) under the invented name app.gesture.GestureAction: draws the block, then the content (the View draws its own).
package app.gesture;

import kotlin.Unit;

public final class GestureAction implements functions.Callback2<Object, Object> {
    private final int kind;
    private final functions.Callback2 block;

    public GestureAction(int kind, functions.Callback2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope) {
        block.invoke(scope);
        return Unit.INSTANCE;
    }
}
