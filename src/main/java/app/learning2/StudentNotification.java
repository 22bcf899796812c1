/*
 * Immutable student notification carrying an id, type, category, title, message, read flag and
 * time, and creation time. It also carries optional links to an assessment, attempt, settlement
 * and assignment. equals and hashCode cover these twelve fields. Two mutable link fields sit
 * outside equality, hashing and text form, so setting them never changes how a notification
 * compares, hashes or prints.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class StudentNotification {
    /**
     * notificationId, notificationType, category, title and message are dereferenced directly in
     * equals and hashCode, so they must be non-null. The remaining strings may be null.
     */
    public final String notificationId;
    public final String notificationType;
    public final String category;
    public final String title;
    public final String message;
    public final boolean isRead;
    /**
     * readAt and createdAt are kept as raw strings, and nothing here parses them or ties readAt to
     * isRead.
     */
    public final String readAt;
    public final String createdAt;
    public final String assessmentId;
    public final String attemptId;
    public final String assignmentId;
    public final String settlementId;
    // the detail's link buttons (AssignmentSection variant 1); nothing sets them yet
    public String primaryLink;
    public String secondaryLink;

    /**
     * The last two parameters come as settlementId then assignmentId, the reverse of the field
     * declarations, so callers must pass them in that order.
     */
    public StudentNotification(String notificationId, String notificationType, String category, String title, String message, boolean isRead, String readAt, String createdAt, String assessmentId, String attemptId, String settlementId, String assignmentId) {
        this.notificationId = notificationId;
        this.notificationType = notificationType;
        this.category = category;
        this.title = title;
        this.message = message;
        this.isRead = isRead;
        this.readAt = readAt;
        this.createdAt = createdAt;
        this.assessmentId = assessmentId;
        this.attemptId = attemptId;
        this.settlementId = settlementId;
        this.assignmentId = assignmentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentNotification) {
                StudentNotification studentNotification = (StudentNotification) obj;
                // Compares settlementId before assignmentId, following the constructor's parameter
                // order.
                if (this.notificationId.equals(studentNotification.notificationId) && this.notificationType.equals(studentNotification.notificationType) && this.category.equals(studentNotification.category) && this.title.equals(studentNotification.title) && this.message.equals(studentNotification.message) && this.isRead == studentNotification.isRead && Equality.areEqual(this.readAt, studentNotification.readAt) && Equality.areEqual(this.createdAt, studentNotification.createdAt) && Equality.areEqual(this.assessmentId, studentNotification.assessmentId) && Equality.areEqual(this.attemptId, studentNotification.attemptId) && Equality.areEqual(this.settlementId, studentNotification.settlementId) && Equality.areEqual(this.assignmentId, studentNotification.assignmentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from notificationId's hash times 31, then folds in the other four required
        // strings and isRead through the helpers.
        int hash = AppUtils.addBooleanHash(Strings.addStringHash(Strings.addStringHash(Strings.addStringHash(Strings.addStringHash(this.notificationId.hashCode() * 31, 31, this.notificationType), 31, this.category), 31, this.title), 31, this.message), 31, this.isRead);
        String value = this.readAt;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.createdAt;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.assessmentId;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.attemptId;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.settlementId;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.assignmentId;
        // assignmentId is added last without a multiplication, and each null optional string
        // contributes 0.
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text uses the labels id and type for notificationId and notificationType, and it
        // omits the two link fields.
        StringBuilder sb = Strings.builderOf("StudentNotification(id=", this.notificationId, ", type=", this.notificationType, ", category=");
        Strings.appendFields(sb, this.category, ", title=", this.title, ", message=");
        sb.append(this.message);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", readAt=");
        Strings.appendFields(sb, this.readAt, ", createdAt=", this.createdAt, ", assessmentId=");
        Strings.appendFields(sb, this.assessmentId, ", attemptId=", this.attemptId, ", settlementId=");
        return AppUtils.finishFields(sb, this.settlementId, ", assignmentId=", this.assignmentId, ")");
    }
}
