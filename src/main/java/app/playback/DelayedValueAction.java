/*
 * Runs one of three actions on a Controller, chosen by the kind given at construction: 0 updates
 * its position and returns Unit, 1 wraps its anchor offset, and any other kind wraps the root
 * offset of its current layout node.
 */
package app.playback;

import kotlin.Unit;
import functions.Callback;
import o1.Duration2;
import app.layout.LayoutNode;

public final class DelayedValueAction implements Callback {
    public final int kind;
    public final Controller owner;

    public DelayedValueAction(Controller controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.updatePosition();
                return Unit.INSTANCE;
            case 1:
                return new Duration2(this.owner.anchorOffset);
            default:
                LayoutNode value = (LayoutNode) this.owner.coordinatesState.getValue();
                // Falls back to the packed "unspecified" offset while no layout node is known.
                long offset = value != null ? value.toRootOffset(0L) : 9205357640488583168L;
                return new Duration2(offset);
        }
    }
}
