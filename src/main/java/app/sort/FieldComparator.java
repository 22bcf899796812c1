package app.sort;

import app.broad.BankItem;
import app.broad.BroadItem;
import app.broad.BroadSlot;
import app.broad.FrequencyBand;
import java.util.Comparator;

/**
 * The broad deck's orderings, told apart by kind: 1 puts a stratum's slots in draw order, 2 puts
 * cards in item id order, 3 the bank's frequency bands by band id and 4 its items by id (the bank digest's order).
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
            case 3:
                return ((FrequencyBand) a).bandId.compareTo(((FrequencyBand) b).bandId);
            case 4:
                return ((BankItem) a).id.compareTo(((BankItem) b).id);
            default:
                return ((BroadItem) a).itemId.compareTo(((BroadItem) b).itemId);
        }
    }
}
