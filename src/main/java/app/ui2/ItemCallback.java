package app.ui2;

import layout.PlacementContext;
import layout.Placeable;

/**
 * The placement block of a layout that takes its one measured item's size: kinds 4 and 7 place the
 * item at the layout's origin.
 */
public final class ItemCallback implements t6.l_2<Object, Object> {
    public final Placeable item;
    public final int kind;

    public ItemCallback(Placeable item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        PlacementContext.place((PlacementContext) scope, item, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
