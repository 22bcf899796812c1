package app.learning2

// The notification's copy with some fields replaced, as the Kotlin callers make it (RefreshTask variant 3 marks the
// stored items read with copy(isRead = true)).
fun StudentNotification.copy(
    notificationId: String = this.notificationId,
    notificationType: String = this.notificationType,
    category: String = this.category,
    title: String = this.title,
    message: String = this.message,
    isRead: Boolean = this.isRead,
    readAt: String? = this.readAt,
    createdAt: String? = this.createdAt,
    assessmentId: String? = this.assessmentId,
    attemptId: String? = this.attemptId,
    settlementId: String? = this.settlementId,
    assignmentId: String? = this.assignmentId,
): StudentNotification = StudentNotification(notificationId, notificationType, category, title, message, isRead, readAt, createdAt, assessmentId, attemptId, settlementId, assignmentId)
