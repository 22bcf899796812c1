/*
 * Holds four notification switches as an immutable value, with a copy helper that can replace up
 * to three of them. orderEnabled can only be set through the constructor, and copy always carries
 * it over unchanged.
 */
package app.learning2;

import app.practice.AppUtils;

public final class NotificationPreferences {
    public final boolean assignmentEnabled;
    public final boolean courseExpiryEnabled;
    public final boolean orderEnabled;
    public final boolean reviewEnabled;
    
    /**
     * Parameter order differs from field declaration order: assignment, review, course expiry,
     * then order.
     */
    public NotificationPreferences(final boolean assignmentEnabled, final boolean reviewEnabled, final boolean courseExpiryEnabled, final boolean orderEnabled) {
        this.assignmentEnabled = assignmentEnabled;
        this.reviewEnabled = reviewEnabled;
        this.courseExpiryEnabled = courseExpiryEnabled;
        this.orderEnabled = orderEnabled;
    }

    // Each set bit in mask keeps the current value instead of the given one.
    public static NotificationPreferences copy(final NotificationPreferences preferences, final boolean assignmentEnabled, final boolean reviewEnabled, final boolean courseExpiryEnabled, final int mask) {
        // Bit 1 guards assignment, bit 2 guards review and bit 4 guards course expiry. For mask 5,
        // assignment and course expiry keep their current values while review takes the argument;
        // mask 0 takes all three arguments.
        final boolean newAssignmentEnabled = (mask & 1) != 0 ? preferences.assignmentEnabled : assignmentEnabled;
        final boolean newReviewEnabled = (mask & 2) != 0 ? preferences.reviewEnabled : reviewEnabled;
        final boolean newCourseExpiryEnabled = (mask & 4) != 0 ? preferences.courseExpiryEnabled : courseExpiryEnabled;
        // No mask bit or argument exists for this field, so it is always copied from preferences.
        final boolean orderEnabled = preferences.orderEnabled;
        return new NotificationPreferences(newAssignmentEnabled, newReviewEnabled, newCourseExpiryEnabled, orderEnabled);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPreferences)) {
            return false;
        }
        final NotificationPreferences notificationPreferences = (NotificationPreferences)o;
        return this.assignmentEnabled == notificationPreferences.assignmentEnabled && this.reviewEnabled == notificationPreferences.reviewEnabled && this.courseExpiryEnabled == notificationPreferences.courseExpiryEnabled && this.orderEnabled == notificationPreferences.orderEnabled;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals; orderEnabled is added last without a
        // further multiply by 31.
        return Boolean.hashCode(this.orderEnabled) + AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(Boolean.hashCode(this.assignmentEnabled) * 31, 31, this.reviewEnabled), 31, this.courseExpiryEnabled);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NotificationPreferences(assignmentEnabled=");
        sb.append(this.assignmentEnabled);
        sb.append(", reviewEnabled=");
        sb.append(this.reviewEnabled);
        sb.append(", courseExpiryEnabled=");
        sb.append(this.courseExpiryEnabled);
        sb.append(", orderEnabled=");
        sb.append(this.orderEnabled);
        sb.append(")");
        return sb.toString();
    }
}
