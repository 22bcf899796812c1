/*
 * A two-field value type pairs an owner with a long key. Equality and hashing both use the two
 * fields, so instances match as map keys only when the owners are equal and the keys are
 * identical.
 */
package app.lesson;

public final class BackHandlerInfo
extends y7.g_2 {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo other = (BackHandlerInfo) object;
        // owner is dereferenced without a null check here and in hashCode, so a null owner throws.
        if (!this.owner.equals(other.owner)) return false;
        if (this.compositeKey != other.compositeKey) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key 5 with an owner whose hash is 2 gives 5 + 2 * 31 = 67.
        return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BackHandlerInfo(owner=").append(this.owner).append(", compositeKey=");
        long key = this.compositeKey;
        return stringBuilder.append(key).append(')').toString();
    }
}
