package app.sort;

import app.broad.BroadItem;
import app.broad.BroadSlot;
import java.util.Comparator;

/**
 * The broad deck's orderings, told apart by kind: 1 puts a stratum's slots in draw order, 2 puts
 * cards in item id order.
 */
public final class FieldComparator implements Comparator {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Integer.compare(((BroadSlot) a).drawIndex, ((BroadSlot) b).drawIndex);
            default:
                return ((BroadItem) a).itemId.compareTo(((BroadItem) b).itemId);
        }
    }
}
