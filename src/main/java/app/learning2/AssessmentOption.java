/*
 * Immutable pairing of a key with its display text, both required to be non-null, with equality
 * and hashing over the two strings.
 */
package app.learning2;

import app.practice.AppUtils;
import u6.j_2;

public final class AssessmentOption {
    public final String key;
    public final String text;

    public AssessmentOption(String key, String text) {
        // getClass() throws NullPointerException on a null argument, which keeps both fields
        // non-null for hashCode.
        key.getClass();
        text.getClass();

        this.key = key;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentOption)) {
            return false;
        }
        AssessmentOption option = (AssessmentOption) obj;
        if (!j_2.a(this.key, option.key)) {
            return false;
        }
        if (!j_2.a(this.text, option.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a text hash of 5 give 2 * 31 + 5 = 67.
        return this.text.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return AppUtils.concatFive("AssessmentOption(key=", this.key, ", text=", this.text, ")");
    }
}
