/*
 * Records an approval that ties an item id and its author content digest to a document digest and
 * a review id. Equality requires all four strings to match. The hash folds them in declaration
 * order, and toString prints each one as name=value.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;

public final class BroadRootItemApproval {
    public final String documentSha256;
    public final String itemId;
    public final String authorContentSha256;
    public final String reviewId;

    public BroadRootItemApproval(String documentSha256, String itemId, String authorContentSha256, String reviewId) {
        this.documentSha256 = documentSha256;
        this.itemId = itemId;
        this.authorContentSha256 = authorContentSha256;
        this.reviewId = reviewId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null or foreign object fails the instanceof pattern and returns false.
        if (!(other instanceof BroadRootItemApproval that)) return false;
        return documentSha256.equals(that.documentSha256) && itemId.equals(that.itemId) && authorContentSha256.equals(that.authorContentSha256) && reviewId.equals(that.reviewId);
    }

    @Override
    public final int hashCode() {
        int hash = documentSha256.hashCode() * 31;
        hash = Strings.combineHash(hash, 31, itemId);
        hash = Strings.combineHash(hash, 31, authorContentSha256);
        // As in BroadItem.hashCode, the last field is added without the trailing multiply by 31.
        return reviewId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BroadRootItemApproval(documentSha256=");
        sb.append(documentSha256).append(", itemId=").append(itemId).append(", authorContentSha256=");
        return AppUtils.appendFourStrings(sb, authorContentSha256, ", reviewId=", reviewId, ")");
    }
}
