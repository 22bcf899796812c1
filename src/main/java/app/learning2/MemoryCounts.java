/*
 * Immutable tally of items across five memory stages, from unseen through mastered. Instances are
 * compared and hashed field by field. The no-argument form starts every count at zero.
 */
package app.learning2;

import a2.Strings;

public final class MemoryCounts {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MemoryCounts) {
            MemoryCounts memoryCounts = (MemoryCounts) other;
            // The counts are compared in stage order, and the method returns false at the first
            // mismatch.
            if (unseen != memoryCounts.unseen) {
                return false;
            }
            if (introduced != memoryCounts.introduced) {
                return false;
            }
            if (reinforcing != memoryCounts.reinforcing) {
                return false;
            }
            if (familiar != memoryCounts.familiar) {
                return false;
            }
            if (mastered != memoryCounts.mastered) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds with combineHash and multiplier 31 in equals order. unseen goes in first, and
        // mastered is added last without a multiplier.
        return Integer.hashCode(mastered) + Strings.combineHash(this.familiar, Strings.combineHash(this.reinforcing, Strings.combineHash(this.introduced, Integer.hashCode(unseen) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MemoryCounts(unseen=" + unseen + ", introduced=" + introduced + ", reinforcing=" + reinforcing + ", familiar=" + familiar + ", mastered=" + mastered + ")";
    }

    public MemoryCounts(final int unseen, final int introduced, final int reinforcing, final int familiar, final int mastered) {
        this.unseen = unseen;
        this.introduced = introduced;
        this.reinforcing = reinforcing;
        this.familiar = familiar;
        this.mastered = mastered;
    }

    public MemoryCounts() {
        // All five counts are zero, so any two default instances are equal and share a hash.
        this(0, 0, 0, 0, 0);
    }

    public final int familiar;
    public final int introduced;
    public final int mastered;
    public final int reinforcing;
    public final int unseen;

}
