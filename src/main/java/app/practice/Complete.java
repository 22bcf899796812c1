/*
 * Immutable marker that pairs a learning target with a payload and compares them field by field.
 * Equality checks both fields through u6.j_2.a. The hash is target hash times 31 plus payload
 * hash, so equal instances hash alike.
 */
package app.practice;

import app.learning2.LearningPayload;

public final class Complete implements Marker {
    public final LearningTarget target;
    public final LearningPayload payload;

    public Complete(LearningTarget learningTarget, LearningPayload learningPayload) {
        this.target = learningTarget;
        this.payload = learningPayload;
    }

    /**
     * Each set bit in i keeps the field of complete and ignores the argument. Bit 1 keeps target
     * and bit 2 keeps payload, so i = 3 returns a copy equal to complete.
     */
    public static Complete copy(Complete complete, LearningTarget learningTarget, LearningPayload learningPayload, int i) {
        if ((i & 1) != 0) {
            learningTarget = complete.target;
        }
        if ((i & 2) != 0) {
            learningPayload = complete.payload;
        }
        return new Complete(learningTarget, learningPayload);
    }

    public final LearningPayload getPayload() {
        return this.payload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Complete)) {
            return false;
        }
        Complete complete = (Complete) obj;
        return u6.j_2.a(this.target, complete.target) && u6.j_2.a(this.payload, complete.payload);
    }

    public final int hashCode() {
        return this.payload.hashCode() + (this.target.hashCode() * 31);
    }

    public final String toString() {
        return "Complete(target=" + this.target + ", payload=" + this.payload + ')';
    }
}
