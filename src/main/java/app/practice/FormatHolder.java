/*
 * Wraps one PcmFormat as a DecoderOutput. Equality and hashCode delegate to the wrapped format, so
 * two holders are equal exactly when their formats are equal; value must not be null, because
 * equals and hashCode call it directly.
 */
package app.practice;

public final class FormatHolder implements DecoderOutput {
    public final PcmFormat value;

    public FormatHolder(PcmFormat value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FormatHolder) {
                FormatHolder other = (FormatHolder) o;
                return this.value.equals(other.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Format(value=" + this.value + ")";
    }
}
