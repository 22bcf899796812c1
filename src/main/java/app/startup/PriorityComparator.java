/*
 * The order field picks the element type: 0 expects g5.c_2 items and any other value expects
 * k5.b_2 items. Each branch casts both items, so an item of the wrong type throws
 * ClassCastException and a null item fails at getClass. The branch's constant is then passed to
 * k5.a_2.r as both arguments.
 */
package app.startup;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public final int order;

    public PriorityComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object firstItem, Object secondItem) {
        // Both items of a kind share one constant key, so they always compare as equal.
        switch (order) {
            case 0:
                {
                    ((g5.c_2) secondItem).getClass();
                    Integer priority = 2;
                    ((g5.c_2) firstItem).getClass();
                    return k5.a_2.r(priority, priority);
                }
            default:
                {
                    ((k5.b_2) secondItem).getClass();
                    Integer priority = 0;
                    ((k5.b_2) firstItem).getClass();
                    return k5.a_2.r(priority, priority);
                }
        }
    }
}
