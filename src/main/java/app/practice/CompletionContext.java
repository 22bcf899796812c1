/*
 * Immutable set of flags describing what a finished activity flow can offer next: acknowledgement,
 * local results, posttests, weak-word review, the next review group or stage, learning entry,
 * retry, and where a login review leads. The short constructor builds a default context from a bit
 * mask. equals, hashCode and toString each cover all thirteen stored fields.
 */
package app.practice;

public final class CompletionContext {
    public final ActivityType flow;
    public final boolean serverAcknowledged;
    public final boolean localResultAvailable;
    public final boolean posttestAvailable;
    public final boolean localPosttestAvailable;
    public final boolean hasWeakWords;
    public final boolean selectedReview;
    public final boolean nextReviewGroup;
    public final boolean nextStageAvailable;
    public final boolean learningEntryAvailable;
    public final boolean retryAvailable;
    public final LearningMode loginReviewDestination;
    public final ScreenTab loginReviewOrigin;

    /**
     * Default context: the flow is marked server-acknowledged, every offer flag except retry is
     * false, and login review points to LearningMode.None from ScreenTab.Home.
     */
    public CompletionContext(ActivityType flow, int flags) {
        // Reads only bit 0x800 of flags, to set retryAvailable. Flags 0x800 give true, flags 0x7FF
        // give false, and every other bit is ignored.
        this(flow, true, false, false, false, false, false, false, false, false, (flags & 0x800) != 0, LearningMode.None, ScreenTab.Home);
    }

    /**
     * Stores every field as given, in declaration order, with no format or null checks.
     */
    public CompletionContext(ActivityType flow, boolean serverAcknowledged, boolean localResultAvailable, boolean posttestAvailable, boolean localPosttestAvailable, boolean hasWeakWords, boolean selectedReview, boolean nextReviewGroup, boolean nextStageAvailable, boolean learningEntryAvailable, boolean retryAvailable, LearningMode loginReviewDestination, ScreenTab loginReviewOrigin) {
        this.flow = flow;
        this.serverAcknowledged = serverAcknowledged;
        this.localResultAvailable = localResultAvailable;
        this.posttestAvailable = posttestAvailable;
        this.localPosttestAvailable = localPosttestAvailable;
        this.hasWeakWords = hasWeakWords;
        this.selectedReview = selectedReview;
        this.nextReviewGroup = nextReviewGroup;
        this.nextStageAvailable = nextStageAvailable;
        this.learningEntryAvailable = learningEntryAvailable;
        this.retryAvailable = retryAvailable;
        this.loginReviewDestination = loginReviewDestination;
        this.loginReviewOrigin = loginReviewOrigin;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Enum-typed fields are compared with ==, which for enum constants is identity. All
            // thirteen fields must match for two contexts to be equal.
            return (obj instanceof CompletionContext) && this.flow == ((CompletionContext) obj).flow && this.serverAcknowledged == ((CompletionContext) obj).serverAcknowledged && this.localResultAvailable == ((CompletionContext) obj).localResultAvailable && this.posttestAvailable == ((CompletionContext) obj).posttestAvailable && this.localPosttestAvailable == ((CompletionContext) obj).localPosttestAvailable && this.hasWeakWords == ((CompletionContext) obj).hasWeakWords && this.selectedReview == ((CompletionContext) obj).selectedReview && this.nextReviewGroup == ((CompletionContext) obj).nextReviewGroup && this.nextStageAvailable == ((CompletionContext) obj).nextStageAvailable && this.learningEntryAvailable == ((CompletionContext) obj).learningEntryAvailable && this.retryAvailable == ((CompletionContext) obj).retryAvailable && this.loginReviewDestination == ((CompletionContext) obj).loginReviewDestination && this.loginReviewOrigin == ((CompletionContext) obj).loginReviewOrigin;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the flow hash and folds in each flag in declaration order with multiplier
        // 31. A constant false is folded between nextReviewGroup and nextStageAvailable, matching
        // the nextLessonAvailable entry that toString prints, so no stored field feeds that slot.
        // The two enum hashes are added last.
        return this.loginReviewOrigin.hashCode() + ((this.loginReviewDestination.hashCode() + AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(this.flow.hashCode() * 31, 31, this.serverAcknowledged), 31, this.localResultAvailable), 31, this.posttestAvailable), 31, this.localPosttestAvailable), 31, this.hasWeakWords), 31, this.selectedReview), 31, this.nextReviewGroup), 31, false), 31, this.nextStageAvailable), 31, this.learningEntryAvailable), 31, this.retryAvailable)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletionContext(flow=");
        sb.append(this.flow);
        sb.append(", serverAcknowledged=");
        sb.append(this.serverAcknowledged);
        sb.append(", localResultAvailable=");
        sb.append(this.localResultAvailable);
        sb.append(", posttestAvailable=");
        sb.append(this.posttestAvailable);
        sb.append(", localPosttestAvailable=");
        sb.append(this.localPosttestAvailable);
        sb.append(", hasWeakWords=");
        sb.append(this.hasWeakWords);
        sb.append(", selectedReview=");
        sb.append(this.selectedReview);
        sb.append(", nextReviewGroup=");
        sb.append(this.nextReviewGroup);
        // nextLessonAvailable has no field and is printed as a literal false, so the output lists
        // one more entry than the class holds.
        sb.append(", nextLessonAvailable=");
        sb.append(false);
        sb.append(", nextStageAvailable=");
        sb.append(this.nextStageAvailable);
        sb.append(", learningEntryAvailable=");
        sb.append(this.learningEntryAvailable);
        sb.append(", retryAvailable=");
        sb.append(this.retryAvailable);
        sb.append(", loginReviewDestination=");
        sb.append(this.loginReviewDestination);
        sb.append(", loginReviewOrigin=");
        sb.append(this.loginReviewOrigin);
        sb.append(")");
        return sb.toString();
    }
}
