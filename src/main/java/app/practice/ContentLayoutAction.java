/*
 * Fills an x.f_2 scope with up to three child blocks, each wrapped in a c1.h_2 with its own fixed
 * integer and passed to x.f_2.a. ExamContent and AnswerInputContent are always added, in that
 * order. The third block is ReadingResultContent when showHeader is set, otherwise
 * AnswerResultContent when itemSource is non-null, and nothing when neither holds. The fields are
 * only stored and forwarded. Several of them, such as titleState, subtitleState, compact,
 * iconState, style, loading and summary, reach more than one block, so a change to one shows in
 * each.
 */
package app.practice;

import app.learning2.AssessmentFeedback;
import app.learning2.AssessmentQuestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLayoutAction implements Function1 {

    public final boolean showHeader;

    public final long sessionId;

    public final boolean compact;

    public final s0.u0_2 titleState;

    public final s0.u0_2 subtitleState;

    public final s0.u0_2 iconState;

    public final s0.u0_2 badgeState;

    public final boolean loading;

    public final String label;

    public final ActiveQuestion listModel;

    public final AssessmentQuestion summary;

    public final boolean selectable;

    public final boolean expanded;

    public final AssessmentPromptPresentation header;

    public final boolean enabled;

    public final String hint;

    public final boolean visible;

    public final Function0 onClickAction;

    public final s0.u0_2 valueState;

    public final Function1 contentBuilder;

    public final boolean dismissible;

    public final Function0 onOpen;

    public final s0.u0_2 extraState;

    public final Function0 onClose;

    public final AssessmentSentenceSubmission colorSet;

    public final Function0 onSelect;

    public final Function0 onRetry;

    public final AssessmentFeedback itemSource;

    public final CountdownTimer style;

    public final String tag;

    public final s0.b1_2 typography;

    public final Function0 onScroll;

    public final Function0 onLongPress;

    public final Function0 onFocus;

    /**
     * Parameters are grouped by type, with all booleans last, and do not follow the order the
     * fields are declared. Many share a type: eight Function0 callbacks, six s0.u0_2 states, three
     * Strings and eight booleans. Swapping two of the same type would compile unnoticed.
     */
    public ContentLayoutAction(long sessionId, String label, String hint, String tag, AssessmentPromptPresentation header, AssessmentSentenceSubmission colorSet, ActiveQuestion listModel, CountdownTimer style, AssessmentFeedback itemSource, AssessmentQuestion summary, s0.u0_2 titleState, s0.u0_2 subtitleState, s0.u0_2 iconState, s0.u0_2 badgeState, s0.u0_2 valueState, s0.u0_2 extraState, s0.b1_2 typography, Function0 onClickAction, Function0 onOpen, Function0 onClose, Function0 onSelect, Function0 onRetry, Function0 onScroll, Function0 onLongPress, Function0 onFocus, Function1 contentBuilder, boolean showHeader, boolean compact, boolean loading, boolean selectable, boolean expanded, boolean enabled, boolean visible, boolean dismissible) {
        this.showHeader = showHeader;
        this.itemSource = itemSource;
        this.style = style;
        this.sessionId = sessionId;
        this.compact = compact;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.loading = loading;
        this.label = label;
        this.listModel = listModel;
        this.summary = summary;
        this.selectable = selectable;
        this.expanded = expanded;
        this.header = header;
        this.enabled = enabled;
        this.hint = hint;
        this.visible = visible;
        this.onClickAction = onClickAction;
        this.valueState = valueState;
        this.contentBuilder = contentBuilder;
        this.dismissible = dismissible;
        this.onOpen = onOpen;
        this.extraState = extraState;
        this.onClose = onClose;
        this.colorSet = colorSet;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.tag = tag;
        this.typography = typography;
        this.onScroll = onScroll;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an x.f_2; any other type fails this cast before any block is added.
        x.f_2 scope = (x.f_2) obj;
        // The first block is the only one that receives sessionId, badgeState and selectable.
        x.f_2.a(scope, null, new c1.h_2(159399943, true, new ExamContent(this.style, this.sessionId, this.compact, this.titleState, this.subtitleState, this.iconState, this.badgeState, this.loading, this.label, this.listModel, this.summary, this.selectable)), 3);
        // showHeader also goes into AnswerInputContent, so it affects this block and not only the
        // choice of the third block.
        x.f_2.a(scope, null, new c1.h_2(-1814795600, true, new AnswerInputContent(this.expanded, this.header, this.listModel, this.enabled, this.hint, this.visible, this.itemSource, this.loading, this.showHeader, this.titleState, this.subtitleState, this.compact, this.iconState, this.style, this.onClickAction, this.valueState, this.label, this.contentBuilder, this.summary, this.dismissible, this.onOpen, this.extraState, this.onClose, this.colorSet, this.onSelect, this.onRetry, this.tag, this.typography, this.onScroll, this.onLongPress)), 3);
        // showHeader wins over itemSource: when both are set, only ReadingResultContent is added,
        // and itemSource reaches only AnswerInputContent.
        if (this.showHeader) {
            // onFocus reaches only the third block. AnswerInputContent receives onScroll and
            // onLongPress instead.
            x.f_2.a(scope, null, new c1.h_2(2063206668, true, new ReadingResultContent(this.titleState, this.subtitleState, this.compact, this.iconState, this.style, this.onFocus::invoke, this.loading, this.summary, 0)), 3);
        } else if (this.itemSource != null) {
            // onFocus::invoke dereferences onFocus when the reference is created, so onFocus must
            // be non-null whenever either result block is added. A fresh reference object is made
            // on each invoke.
            x.f_2.a(scope, null, new c1.h_2(-1211643517, true, new AnswerResultContent(this.itemSource, this.summary, this.titleState, this.subtitleState, this.compact, this.iconState, this.style, this.onFocus::invoke, this.loading, 0)), 3);
        }
        // Unit is returned whichever branch ran, including when no third block was added.
        return Unit.INSTANCE;
    }
}
