/*
 * Holds a PayloadKey, two long counters and a list of stamps. equals and hashCode use all four,
 * and toString prints the label Ticket(…).
 */
package app.practice;

import java.util.List;

/**
 * Value type. Immutable snapshot of identity and operation coordinates.
 */

public final class Ticket2 {
    public final PayloadKey identity;

    public final long generation;

    public final long sequence;

    /**
     * The list is stored by reference as given, so later changes to that list show through equals,
     * hashCode and toString.
     */
    public final List stamps;

    public Ticket2(PayloadKey identity, long generation, long sequence, List stamps) {
        this.identity = identity;
        this.generation = generation;
        this.sequence = sequence;
        this.stamps = stamps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Ticket2) {
                Ticket2 obj2 = (Ticket2) obj;
                if (this.identity.equals(obj2.identity)) {
                    if (this.generation == obj2.generation) {
                        if (this.sequence == obj2.sequence) {
                            // List.equals compares elements in order, so stamps [a, b] and [b, a]
                            // make two tickets unequal.
                            if (this.stamps.equals(obj2.stamps)) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.identity.hashCode();
        // Both longs go through AppUtils.combineHashLong, and the stamps hash is added last
        // without a further multiply.
        result = AppUtils.combineHashLong(result * 31, 31, this.generation);
        result = AppUtils.combineHashLong(result, 31, this.sequence);
        return this.stamps.hashCode() + result;
    }

    @Override
    public final String toString() {
        PayloadKey identity = this.identity;
        long generation = this.generation;
        long sequence = this.sequence;
        // The printed label is Ticket, not the class name, which matters when searching logs.
        return "Ticket(identity=" + identity + ", generation=" + generation + ", sequence=" + sequence + ", stamps=" + this.stamps + ")";
    }
}
