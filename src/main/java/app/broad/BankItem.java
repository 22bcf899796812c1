/*
 * Describes one bank item as an immutable value. It holds its ids, item and source versions,
 * license, source and content hash strings, the ordered option ids with the correct one, and a
 * commercial-use review flag with its review id. equals and hashCode both use all thirteen fields,
 * and toString lists them in declaration order.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;
import java.util.List;
import u6.j_2;

public final class BankItem {
    public final String id;
    public final String flemmaId;
    public final String bandId;
    public final String itemVersion;
    public final String sourceUri;
    public final String sourceVersion;
    public final String licenseId;
    public final String sourceSha256;
    public final String contentSha256;
    /**
     * A raw List. Equality relies on the list's own equals, which for List implementations depends
     * on element order, so reordered options make a different item.
     */
    public final List optionIds;
    public final String correctOptionId;
    public final boolean commercialUseReviewed;
    public final String reviewId;

    public BankItem(String id, String flemmaId, String bandId, String itemVersion, String sourceUri, String sourceVersion, String licenseId, String sourceSha256, String contentSha256, List optionIds, String correctOptionId, boolean commercialUseReviewed, String reviewId) {
        this.id = id;
        this.flemmaId = flemmaId;
        this.bandId = bandId;
        this.itemVersion = itemVersion;
        this.sourceUri = sourceUri;
        this.sourceVersion = sourceVersion;
        this.licenseId = licenseId;
        this.sourceSha256 = sourceSha256;
        this.contentSha256 = contentSha256;
        this.optionIds = optionIds;
        this.correctOptionId = correctOptionId;
        this.commercialUseReviewed = commercialUseReviewed;
        this.reviewId = reviewId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankItem)) {
            return false;
        }
        BankItem other = (BankItem) obj;
        // Every reference field except sourceSha256 is compared by calling equals on this object's
        // value, so a null in any of them throws NullPointerException. sourceSha256 goes through
        // j_2.a, and the boolean compares with ==.
        return this.id.equals(other.id) && this.flemmaId.equals(other.flemmaId) && this.bandId.equals(other.bandId) && this.itemVersion.equals(other.itemVersion) && this.sourceUri.equals(other.sourceUri) && this.sourceVersion.equals(other.sourceVersion) && this.licenseId.equals(other.licenseId) && j_2.a(this.sourceSha256, other.sourceSha256) && this.contentSha256.equals(other.contentSha256) && this.optionIds.equals(other.optionIds) && this.correctOptionId.equals(other.correctOptionId) && this.commercialUseReviewed == other.commercialUseReviewed && this.reviewId.equals(other.reviewId);
    }

    @Override
    public int hashCode() {
        // Chains the fields in declaration order with 31 at each step, starting from id's hash
        // times 31 and adding reviewId's hash last. A field added to equals must also be folded in
        // here so that equal items still hash equally.
        return this.reviewId.hashCode() + AppUtils.combineHashBoolean(Strings.combineHashString(AppUtils.combineHashList(this.optionIds, Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(this.id.hashCode() * 31, 31, this.flemmaId), 31, this.bandId), 31, this.itemVersion), 31, this.sourceUri), 31, this.sourceVersion), 31, this.licenseId), 31, this.sourceSha256), 31, this.contentSha256), 31), 31, this.correctOptionId), 31, this.commercialUseReviewed);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BankItem(id=");
        sb.append(this.id);
        sb.append(", flemmaId=");
        sb.append(this.flemmaId);
        sb.append(", bandId=");
        sb.append(this.bandId);
        sb.append(", itemVersion=");
        sb.append(this.itemVersion);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", sourceVersion=");
        sb.append(this.sourceVersion);
        sb.append(", licenseId=");
        sb.append(this.licenseId);
        sb.append(", sourceSha256=");
        sb.append(this.sourceSha256);
        sb.append(", contentSha256=");
        sb.append(this.contentSha256);
        sb.append(", optionIds=");
        sb.append(this.optionIds);
        sb.append(", correctOptionId=");
        sb.append(this.correctOptionId);
        sb.append(", commercialUseReviewed=");
        sb.append(this.commercialUseReviewed);
        sb.append(", reviewId=");
        // reviewId and the closing parenthesis go to the helper, which yields the returned string.
        return Strings.finishBuilder(sb, this.reviewId, ")");
    }
}
