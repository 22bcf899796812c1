/*
 * Immutable value of five strings: id, frame and bank are required, while scoring and
 * administration are optional. equals compares all five, and hashCode folds them in the same
 * order. Two instances therefore match only when every string matches.
 */
package app.broad;

import java.util.Objects;
import util.Equality;

public final class TrialPointer {
    public final String id;
    public final String frame;
    public final String bank;
    public final String scoring;
    public final String administration;

    /**
     * Only id, frame and bank are null-checked. scoring and administration may be null; equals and
     * hashCode handle them null-safely.
     */
    public TrialPointer(String id, String frame, String bank, String scoring, String administration) {
        super();
        // Each check throws NullPointerException with the field name as its message, for example
        // "frame".
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(frame, "frame");
        Objects.requireNonNull(bank, "bank");
        this.id = id;
        this.frame = frame;
        this.bank = bank;
        this.scoring = scoring;
        this.administration = administration;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialPointer)) {
            return false;
        }
        TrialPointer that = (TrialPointer) other;
        return Equality.areEqual(this.id, that.id)
                && Equality.areEqual(this.frame, that.frame)
                && Equality.areEqual(this.bank, that.bank)
                && Equality.areEqual(this.scoring, that.scoring)
                && Equality.areEqual(this.administration, that.administration);
    }

    @Override public final int hashCode() {
        // Objects.hashCode yields 0 for null. With scoring and administration both null, the
        // result is ((h(id)*31 + h(frame))*31 + h(bank))*31*31.
        int result = ((this.id.hashCode() * 31 + this.frame.hashCode()) * 31 + this.bank.hashCode()) * 31 + Objects.hashCode(this.scoring);
        return result * 31 + Objects.hashCode(this.administration);
    }

    @Override public final String toString() {
        return "TrialPointer(id=" + this.id + ", frame=" + this.frame + ", bank=" + this.bank + ", scoring=" + this.scoring + ", administration=" + this.administration + ")";
    }
}
