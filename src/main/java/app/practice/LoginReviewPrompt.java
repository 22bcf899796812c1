/*
 * An immutable pair of a required target and an optional payload, with value-style equals,
 * hashCode and toString.
 */
package app.practice;

import app.learning2.LearningPayload;

public final class LoginReviewPrompt implements Marker {
    public final LearningTarget target;
    public final LearningPayload payload;

    public LoginReviewPrompt(LearningTarget target, LearningPayload payload) {
        super();
        // Calling getClass() on a null target throws NullPointerException, so construction fails
        // before any field is set.
        target.getClass();
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginReviewPrompt)) {
            return false;
        }
        LoginReviewPrompt that = (LoginReviewPrompt) obj;
        return u6.j_2.a(target, that.target) && u6.j_2.a(payload, that.payload);
    }

    @Override
    public final int hashCode() {
        // The result is target's hash times 31 plus payload's hash, with a null payload counting
        // as 0; for example, a target hash of 2 and a null payload give 62.
        return (payload == null ? 0 : payload.hashCode()) + target.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LoginReviewPrompt(target=" + target + ", payload=" + payload + ")";
    }
}
