/*
 * Pairs a unit id with its headword and a stratum id as an immutable value compared on all three
 * strings.
 */
package app.broad;

import a2.Strings;

public final class BroadUnit {
    public final String id;
    public final String headword;
    public final String stratumId;

    public BroadUnit(String id, String headword, String stratumId) {
        this.id = id;
        this.headword = headword;
        this.stratumId = stratumId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadUnit)) {
            return false;
        }
        BroadUnit other = (BroadUnit) obj;
        // All three fields are dereferenced, so a null on the receiver side throws
        // NullPointerException.
        return this.id.equals(other.id) && this.headword.equals(other.headword) && this.stratumId.equals(other.stratumId);
    }

    @Override
    public int hashCode() {
        int hash = Strings.combineHashString(this.id.hashCode() * 31, 31, this.headword);
        // stratumId's hash is added last to the folded id and headword hash, with no further
        // multiply.
        return this.stratumId.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BroadUnit(id=");
        sb.append(this.id);
        sb.append(", headword=");
        sb.append(this.headword);
        sb.append(", stratumId=");
        return Strings.finishBuilder(sb, this.stratumId, ")");
    }
}
