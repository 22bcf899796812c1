/*
 * Immutable value pairing a notice id with its message text. Equality, hashing and text form use
 * both fields.
 */
package app.learning2;

import app.practice.AppUtils;

public final class ReadOnlyNotice {
    public final String id;
    public final String message;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadOnlyNotice) {
            ReadOnlyNotice readOnlyNotice = (ReadOnlyNotice) obj;
            if (this.id.equals(readOnlyNotice.id) && this.message.equals(readOnlyNotice.message)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash is 31 * id hash + message hash, which agrees with equals. A null id or message
        // throws here and in equals.
        return this.message.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return AppUtils.concatFive("ReadOnlyNotice(id=", this.id, ", message=", this.message, ")");
    }

    /**
     * No field is checked on construction.
     */
    public ReadOnlyNotice(String id, String message) {
        this.id = id;
        this.message = message;
    }
}
