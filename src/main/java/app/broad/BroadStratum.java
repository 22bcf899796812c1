/*
 * Immutable value naming one stratum by id, with its population size and a list kept in the order
 * given. ResultComputer uses id to look up the stratum's slots, and requires population to be from
 * 1 to 10000 when it bounds the count range.
 */
package app.broad;

import java.util.List;

public final class BroadStratum {
    public final String id;
    public final int population;
    public final List fullRandomOrder;

    /**
     * Parameters come in the order population, id, list, unlike the field order. equals compares
     * the list with List.equals, so element order matters.
     */
    public BroadStratum(int population, String id, List fullRandomOrder) {
        super();
        this.id = id;
        this.population = population;
        this.fullRandomOrder = fullRandomOrder;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadStratum)) {
            return false;
        }
        BroadStratum that = (BroadStratum) other;
        return this.id.equals(that.id)
                && this.population == that.population
                && this.fullRandomOrder.equals(that.fullRandomOrder);
    }

    @Override public final int hashCode() {
        int result = (this.id.hashCode() * 31 + Integer.hashCode(this.population)) * 31;
        return result + this.fullRandomOrder.hashCode();
    }

    @Override public final String toString() {
        return "BroadStratum(id=" + this.id + ", population=" + this.population + ", fullRandomOrder=" + this.fullRandomOrder + ")";
    }
}
