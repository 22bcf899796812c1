/*
 * Holds one multiple-choice item in final public fields: its ids and revision, the tested word
 * data, the stem, the options with the correct option id, source and license text, the review
 * outcome and two author digests. flatten builds a single content digest. It lists seventeen
 * scalar fields in a fixed order, followed by each option's id and text, and passes that ordered
 * list to ContentDigests.digest. equals, hashCode and toString each cover all eighteen fields.
 */
package app.broad;

import collections.CollectionUtils;
import app.course2.CourseApi;
import a2.Strings;
import util.Equality;
import app.practice.AppUtils;
import java.util.ArrayList;
import java.util.List;

/** A multiple-choice item with its source, review and digest data. */
public final class BroadItem {
    public final String itemId;
    public final String itemRevision;
    public final String canonicalUnitId;
    public final String stratumId;
    public final String sourceHeadword;
    public final String testedPos;
    public final String testedSenseId;
    public final String stem;
    /**
     * The list is stored as given and not copied. Later changes to the caller's list therefore
     * show up in flatten, equals and hashCode.
     */
    public final List<BroadOption> options;
    public final String correctOptionId;
    public final String sourceUrlAndRevision;
    public final String licenseAndAttribution;
    public final String sourcePageOrCellLocator;
    public final ReviewDecision reviewDecision;
    public final String reviewId;
    public final boolean unknownActionSeparate;
    /**
     * equals compares this field through Equality.areEqual, while the other string fields use
     * String.equals directly.
     */
    public final String authorDocumentSha256;
    public final String authorContentSha256;

    public BroadItem(String itemId, String itemRevision, String canonicalUnitId, String stratumId, String sourceHeadword, String testedPos, String testedSenseId, String stem, List<BroadOption> options, String correctOptionId, String sourceUrlAndRevision, String licenseAndAttribution, String sourcePageOrCellLocator, ReviewDecision reviewDecision, String reviewId, boolean unknownActionSeparate, String authorDocumentSha256, String authorContentSha256) {
        this.itemId = itemId;
        this.itemRevision = itemRevision;
        this.canonicalUnitId = canonicalUnitId;
        this.stratumId = stratumId;
        this.sourceHeadword = sourceHeadword;
        this.testedPos = testedPos;
        this.testedSenseId = testedSenseId;
        this.stem = stem;
        this.options = options;
        this.correctOptionId = correctOptionId;
        this.sourceUrlAndRevision = sourceUrlAndRevision;
        this.licenseAndAttribution = licenseAndAttribution;
        this.sourcePageOrCellLocator = sourcePageOrCellLocator;
        this.reviewDecision = reviewDecision;
        this.reviewId = reviewId;
        this.unknownActionSeparate = unknownActionSeparate;
        this.authorDocumentSha256 = authorDocumentSha256;
        this.authorContentSha256 = authorContentSha256;
    }

    /** Digest over the item's fields followed by each option's id and text. */
    public final String flatten() {
        // The digest takes the constant name, APPROVED or HOLD, not the ordinal. Renaming a
        // constant therefore changes the digest input. A null reviewDecision fails here.
        String reviewDecisionName = reviewDecision.name();
        // String.valueOf gives "true" or "false", so the flag enters the digest as text.
        String unknownActionSeparateText = String.valueOf(unknownActionSeparate);
        String authorDocumentSha256 = this.authorDocumentSha256;
        String authorContentSha256 = this.authorContentSha256;
        // Seventeen entries in a fixed order, with authorContentSha256 itself last. Moving any
        // entry changes the list passed to the digest, and options are left out here.
        List baseFields = CourseApi.listOf(
                itemId, itemRevision, canonicalUnitId, stratumId, sourceHeadword,
                testedPos, testedSenseId, stem, correctOptionId, sourceUrlAndRevision,
                licenseAndAttribution, sourcePageOrCellLocator, reviewDecisionName, reviewId, unknownActionSeparateText,
                authorDocumentSha256, authorContentSha256);
        // Raw list that receives two entries per option.
        List optionFields = new ArrayList();
        for (BroadOption option : options) {
            // Options are added pairwise in list order. For example, options A with text x and B
            // with text y add A, x, B, y, so n options add 2n entries after the base fields.
            CollectionUtils.addAll(optionFields, CourseApi.listOf(option.optionId, option.optionText));
        }
        // The base fields always come before the option entries in the digested list.
        return ContentDigests.digest(CollectionUtils.concat(baseFields, optionFields));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BroadItem that)) return false;
        // The review decision is compared by identity, which is enough for enum constants. Every
        // other field needs a value-equal counterpart.
        return itemId.equals(that.itemId) && itemRevision.equals(that.itemRevision) && canonicalUnitId.equals(that.canonicalUnitId) && stratumId.equals(that.stratumId) && sourceHeadword.equals(that.sourceHeadword) && testedPos.equals(that.testedPos) && testedSenseId.equals(that.testedSenseId) && stem.equals(that.stem) && options.equals(that.options) && correctOptionId.equals(that.correctOptionId) && sourceUrlAndRevision.equals(that.sourceUrlAndRevision) && licenseAndAttribution.equals(that.licenseAndAttribution) && sourcePageOrCellLocator.equals(that.sourcePageOrCellLocator) && reviewDecision == that.reviewDecision && reviewId.equals(that.reviewId) && unknownActionSeparate == that.unknownActionSeparate && Equality.areEqual(authorDocumentSha256, that.authorDocumentSha256) && authorContentSha256.equals(that.authorContentSha256);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them. The last field is added
        // without a further multiply by 31.
        int hash = itemId.hashCode() * 31;
        hash = Strings.combineHash(hash, 31, itemRevision);
        hash = Strings.combineHash(hash, 31, canonicalUnitId);
        hash = Strings.combineHash(hash, 31, stratumId);
        hash = Strings.combineHash(hash, 31, sourceHeadword);
        hash = Strings.combineHash(hash, 31, testedPos);
        hash = Strings.combineHash(hash, 31, testedSenseId);
        hash = Strings.combineHash(hash, 31, stem);
        hash = AppUtils.combineHashObject(options, hash, 31);
        hash = Strings.combineHash(hash, 31, correctOptionId);
        hash = Strings.combineHash(hash, 31, sourceUrlAndRevision);
        hash = Strings.combineHash(hash, 31, licenseAndAttribution);
        hash = Strings.combineHash(hash, 31, sourcePageOrCellLocator);
        // Enum.hashCode is the identity hash of the constant, so this value and the item's hash
        // can differ from one process run to the next.
        hash = (reviewDecision.hashCode() + hash) * 31;
        hash = Strings.combineHash(hash, 31, reviewId);
        hash = AppUtils.combineHashBoolean(hash, 31, unknownActionSeparate);
        hash = Strings.combineHash(hash, 31, authorDocumentSha256);
        return authorContentSha256.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order. The options list prints through
        // BroadOption.toString.
        StringBuilder sb = new StringBuilder("BroadItem(itemId=");
        sb.append(itemId).append(", itemRevision=").append(itemRevision).append(", canonicalUnitId=");
        sb.append(canonicalUnitId).append(", stratumId=").append(stratumId).append(", sourceHeadword=");
        sb.append(sourceHeadword).append(", testedPos=").append(testedPos).append(", testedSenseId=");
        sb.append(testedSenseId).append(", stem=").append(stem).append(", options=");
        sb.append(options).append(", correctOptionId=").append(correctOptionId).append(", sourceUrlAndRevision=");
        sb.append(sourceUrlAndRevision).append(", licenseAndAttribution=").append(licenseAndAttribution).append(", sourcePageOrCellLocator=");
        sb.append(sourcePageOrCellLocator).append(", reviewDecision=").append(reviewDecision).append(", reviewId=");
        sb.append(reviewId).append(", unknownActionSeparate=").append(unknownActionSeparate).append(", authorDocumentSha256=");
        sb.append(authorDocumentSha256).append(", authorContentSha256=").append(authorContentSha256).append(")");
        return sb.toString();
    }
}
