package app.practice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The agreement documents a student can open, in their display order; documentType is the
 * server's type of the document (LoginAgreementDocument.documentType).
 */
public enum ResourceKind {
    Terms("user_terms", "用户协议"),
    Privacy("privacy_policy", "隐私政策");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String documentType;
    public final String title;

    ResourceKind(String documentType, String title) {
        this.documentType = documentType;
        this.title = title;
    }
}
