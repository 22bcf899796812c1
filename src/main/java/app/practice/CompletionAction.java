/*
 * Immutable key and label pair with value equality over both fields, so instances holding the same
 * strings are interchangeable as set members or map keys.
 */
package app.practice;

public final class CompletionAction {
    public final String key;
    public final String label;

    public CompletionAction(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionAction)) {
            return false;
        }
        CompletionAction other = (CompletionAction) obj;
        // Both fields are dereferenced here and in hashCode, so key and label must be non-null.
        if (!this.key.equals(other.key) || !this.label.equals(other.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals by hashing both fields, combined as key.hashCode() * 31 +
        // label.hashCode().
        return this.label.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return AppUtils.concatFive("CompletionAction(key=", this.key, ", label=", this.label, ")");
    }
}
