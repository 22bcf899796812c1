/*
 * Pairs a notification with its detail text, comparing the notification by its own equals and the
 * text through Equality.areEqual.
 */
package app.learning2;

import util.Equality;

public final class StudentNotificationDetail {
    public final StudentNotification notification;
    public final String detailText;

    public StudentNotificationDetail(StudentNotification notification, String detailText) {
        this.notification = notification;
        this.detailText = detailText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentNotificationDetail) {
                StudentNotificationDetail studentNotificationDetail = (StudentNotificationDetail) obj;
                if (this.notification.equals(studentNotificationDetail.notification) && Equality.areEqual(this.detailText, studentNotificationDetail.detailText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the notification's hash times 31 plus the text's hash. Both fields are read
        // directly, so hashing needs both non-null.
        return this.detailText.hashCode() + (this.notification.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StudentNotificationDetail(notification=" + this.notification + ", detailText=" + this.detailText + ")";
    }
}
