/*
 * Value type for one position in a stratum's draw: slot id, stratum, draw index and canonical unit
 * are always set. itemId and reviewHoldReason may be null. BroadDeck requires the draw indexes to
 * run 1..n within each stratum. copy rebuilds a slot, keeping or replacing only those last two
 * fields.
 */
package app.broad;

public final class BroadSlot {
    public final String slotId;
    public final String stratumId;
    public final int drawIndex;
    public final String canonicalUnitId;
    /**
     * Null when no item fills the slot; BroadDeck then requires a non-blank reviewHoldReason.
     */
    public final String itemId;
    public final String reviewHoldReason;

    public BroadSlot(String slotId, String stratumId, int drawIndex, String canonicalUnitId, String itemId, String reviewHoldReason) {
        super();
        this.slotId = slotId;
        this.stratumId = stratumId;
        this.drawIndex = drawIndex;
        this.canonicalUnitId = canonicalUnitId;
        this.itemId = itemId;
        this.reviewHoldReason = reviewHoldReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BroadSlot)) {
            return false;
        } else {
            BroadSlot slot = (BroadSlot) other;
            return this.slotId.equals(slot.slotId)
                    && this.stratumId.equals(slot.stratumId)
                    && this.drawIndex == slot.drawIndex
                    && this.canonicalUnitId.equals(slot.canonicalUnitId)
                    && u6.j_2.a(this.itemId, slot.itemId)
                    && u6.j_2.a(this.reviewHoldReason, slot.reviewHoldReason);
        }
    }

    @Override
    public final int hashCode() {
        // Each null optional field adds 0 at its step, so a slot with neither item nor reason
        // still hashes without error.
        int result = this.slotId.hashCode();
        result = (result * 31 + this.stratumId.hashCode()) * 31 + this.drawIndex;
        result = (result * 31 + this.canonicalUnitId.hashCode()) * 31;
        result = (result + (this.itemId == null ? 0 : this.itemId.hashCode())) * 31;
        return result + (this.reviewHoldReason == null ? 0 : this.reviewHoldReason.hashCode());
    }

    @Override
    public final String toString() {
        return "BroadSlot(slotId=" + this.slotId + ", stratumId=" + this.stratumId + ", drawIndex=" + this.drawIndex + ", canonicalUnitId=" + this.canonicalUnitId + ", itemId=" + this.itemId + ", reviewHoldReason=" + this.reviewHoldReason + ')';
    }

    // Bit 16 keeps the slot's itemId, bit 32 keeps its reviewHoldReason.
    public static BroadSlot copy(BroadSlot slot, String itemId, String reviewHoldReason, int mask) {
        // Example: mask 63 has both bits set, so the passed itemId and reason are ignored. Mask 0
        // uses them as given, which allows null to clear either field. slotId, stratumId,
        // drawIndex and canonicalUnitId always come from slot.
        if ((mask & 16) != 0) {
            itemId = slot.itemId;
        }

        if ((mask & 32) != 0) {
            reviewHoldReason = slot.reviewHoldReason;
        }

        return new BroadSlot(slot.slotId, slot.stratumId, slot.drawIndex, slot.canonicalUnitId, itemId, reviewHoldReason);
    }
}
