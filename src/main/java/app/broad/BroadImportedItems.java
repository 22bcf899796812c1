/*
 * Immutable value object bundling an items list and a slots list with a rawDocumentSha256 string.
 * All three fields take part in equality, hashing and the string form.
 */
package app.broad;

import java.util.ArrayList;

public final class BroadImportedItems {
    public final ArrayList items;
    public final ArrayList slots;
    public final String rawDocumentSha256;

    public BroadImportedItems(final String rawDocumentSha256, final ArrayList items, final ArrayList slots) {
        // Only the digest string is null-checked. A null items or slots list is accepted here but
        // makes equals and hashCode throw NullPointerException.
        rawDocumentSha256.getClass();
        this.items = items;
        this.slots = slots;
        this.rawDocumentSha256 = rawDocumentSha256;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BroadImportedItems && this.items.equals(((BroadImportedItems)o).items) && this.slots.equals(((BroadImportedItems)o).slots)) {
            return u6.j_2.a(this.rawDocumentSha256, ((BroadImportedItems)o).rawDocumentSha256);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines items, then slots, then the digest with multiplier 31, the same three fields
        // equals compares.
        return this.rawDocumentSha256.hashCode() + (this.slots.hashCode() + this.items.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BroadImportedItems(items=");
        sb.append(this.items);
        sb.append(", slots=");
        sb.append(this.slots);
        sb.append(", rawDocumentSha256=");
        return a2.Strings.appendAndClose(sb, this.rawDocumentSha256, ")");
    }
}
