/*
 * Describes one privacy request: id, display labels for type, status and review note, creation
 * time, processing notice, contact phone, reason, and review and cancellation details. All twelve
 * fields are strings set once by the constructor, and equals, hashCode and toString cover them in
 * the same order.
 */
package app.learning2;

import u6.j_2;

public final class PrivacyRequestSummary {

    public final String id;
    public final String typeLabel;
    public final String statusLabel;
    public final String createdAt;
    public final String processingNotice;
    public final String contactPhone;
    public final String reason;
    public final String reviewNote;
    public final String reviewedAt;
    public final String cancellationReason;
    public final String cancelledAt;
    public final String reviewNoteLabel;

    /**
     * typeLabel, statusLabel and reviewNoteLabel are dereferenced in equals and hashCode, and id
     * in hashCode, so these four must be non-null; the other eight may be null.
     */
    public PrivacyRequestSummary(String id, String typeLabel, String statusLabel,
                                 String createdAt, String processingNotice, String contactPhone, String reason,
                                 String reviewNote, String reviewedAt, String cancellationReason,
                                 String cancelledAt, String reviewNoteLabel) {
        this.id = id;
        this.typeLabel = typeLabel;
        this.statusLabel = statusLabel;
        this.createdAt = createdAt;
        this.processingNotice = processingNotice;
        this.contactPhone = contactPhone;
        this.reason = reason;
        this.reviewNote = reviewNote;
        this.reviewedAt = reviewedAt;
        this.cancellationReason = cancellationReason;
        this.cancelledAt = cancelledAt;
        this.reviewNoteLabel = reviewNoteLabel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyRequestSummary)) {
            return false;
        }
        PrivacyRequestSummary summary = (PrivacyRequestSummary) obj;
        // id and the optional strings go through j_2.a; the three label fields call equals on this
        // object's value.
        return j_2.a(this.id, summary.id)
                && this.typeLabel.equals(summary.typeLabel)
                && this.statusLabel.equals(summary.statusLabel)
                && j_2.a(this.createdAt, summary.createdAt)
                && j_2.a(this.processingNotice, summary.processingNotice)
                && j_2.a(this.contactPhone, summary.contactPhone)
                && j_2.a(this.reason, summary.reason)
                && j_2.a(this.reviewNote, summary.reviewNote)
                && j_2.a(this.reviewedAt, summary.reviewedAt)
                && j_2.a(this.cancellationReason, summary.cancellationReason)
                && j_2.a(this.cancelledAt, summary.cancelledAt)
                && this.reviewNoteLabel.equals(summary.reviewNoteLabel);
    }

    public int hashCode() {
        // Each nullable field adds 0 when null before the running value is multiplied by 31.
        // reviewNoteLabel is added last with no multiply, so changing only it from "a" to "b"
        // raises the hash by 1, while changing cancelledAt from null to "a" raises it by 97*31 =
        // 3007.
        int hash = (this.id.hashCode() * 31 + this.typeLabel.hashCode()) * 31;
        hash = (hash + this.statusLabel.hashCode()) * 31;
        hash = (hash + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        hash = (hash + (this.processingNotice == null ? 0 : this.processingNotice.hashCode())) * 31;
        hash = (hash + (this.contactPhone == null ? 0 : this.contactPhone.hashCode())) * 31;
        hash = (hash + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        hash = (hash + (this.reviewNote == null ? 0 : this.reviewNote.hashCode())) * 31;
        hash = (hash + (this.reviewedAt == null ? 0 : this.reviewedAt.hashCode())) * 31;
        hash = (hash + (this.cancellationReason == null ? 0 : this.cancellationReason.hashCode())) * 31;
        hash = (hash + (this.cancelledAt == null ? 0 : this.cancelledAt.hashCode())) * 31;
        return this.reviewNoteLabel.hashCode() + hash;
    }

    public String toString() {
        // The output lists every field, including contactPhone, reason and the review and
        // cancellation text.
        StringBuilder sb = new StringBuilder("PrivacyRequestSummary(id=");
        sb.append(this.id);
        sb.append(", typeLabel=");
        sb.append(this.typeLabel);
        sb.append(", statusLabel=");
        sb.append(this.statusLabel);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", processingNotice=");
        sb.append(this.processingNotice);
        sb.append(", contactPhone=");
        sb.append(this.contactPhone);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", reviewNote=");
        sb.append(this.reviewNote);
        sb.append(", reviewedAt=");
        sb.append(this.reviewedAt);
        sb.append(", cancellationReason=");
        sb.append(this.cancellationReason);
        sb.append(", cancelledAt=");
        sb.append(this.cancelledAt);
        sb.append(", reviewNoteLabel=");
        sb.append(this.reviewNoteLabel);
        sb.append(")");
        return sb.toString();
    }
}
