/*
 * Rendering callback that, given a composer and an integer, forwards every stored screen parameter
 * to CourseDetailScreenKt.QuestionScreen and returns Unit. Before the call, width and height are
 * turned into change flags with ComposerUtils.updateChangedFlags, and padding is passed through
 * unchanged. caseIndex picks one of two private helpers that build the same call. f() forwards to
 * invoke().
 */
package app.practice;

import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;
import kotlin.Unit;

import functions.Callback;
import runtime.ComposerUtils;
import runtime.UiComposer;
import ui.Modifier2;

public final class PageRenderer implements t6.p_2 {
    /**
     * Chooses the helper in invoke. Both helpers make the same call, so every value gives the same
     * rendering.
     */
    public final int caseIndex;
    public final LearningQuestion session;
    public final LearningAnswerFeedback user;
    public final String title;
    public final boolean showHeader;
    public final boolean showFooter;
    public final String subtitle;
    public final boolean showBadge;
    public final String label;
    public final int count;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Callback onClick;
    public final kotlin.jvm.functions.Function2 onAction;
    public final Callback onCancel;
    public final Callback onConfirm;
    public final boolean isVisible;
    public final i1.o_2 modifier;
    public final int width;
    public final int height;
    public final int padding;

    public PageRenderer(
        LearningQuestion session,
        LearningAnswerFeedback user,
        String title,
        boolean showHeader,
        boolean showFooter,
        String subtitle,
        boolean showBadge,
        String label,
        int count,
        boolean isLoading,
        boolean isEnabled,
        Callback onClick,
        kotlin.jvm.functions.Function2 onAction,
        Callback onCancel,
        Callback onConfirm,
        boolean isVisible,
        i1.o_2 modifier,
        int width,
        int height,
        int padding,
        int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.session = session;
        this.user = user;
        this.title = title;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.subtitle = subtitle;
        this.showBadge = showBadge;
        this.label = label;
        this.count = count;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.caseIndex;
        // The first argument must be a UiComposer and the second an Integer, or the casts throw
        // ClassCastException.
        UiComposer composer = (UiComposer) o;
        // Both indices render the same question screen.
        switch (i) {
            case 0: return PageRenderer.showQuestionScreen(composer, (Integer) o1, this);
            default: return PageRenderer.showQuestionScreenDefault(composer, (Integer) o1, this);
        }
    }

    private static Unit showQuestionScreen(UiComposer composer, Integer num, PageRenderer pageRenderer) {
        int i;
        // getClass() acts as a null check, throwing NullPointerException when the integer argument
        // is null.
        num.getClass();
        i = pageRenderer.width;
        // Bit 0 is set on the width before flag conversion. For example, width 6 becomes 7 and
        // width 7 stays 7.
        int i3 = i | 1;
        int i2 = ComposerUtils.updateChangedFlags(i3);
        // The height is converted without setting bit 0. Its flags are passed after the composer
        // and the width flags.
        i = pageRenderer.height;
        // onCancel and onConfirm may be null and are then passed as null. onClick and onAction are
        // bound by method reference, which throws NullPointerException at this call if either is
        // null.
        CourseDetailScreenKt.QuestionScreen(
                pageRenderer.session,
                pageRenderer.user,
                pageRenderer.title,
                pageRenderer.showHeader,
                pageRenderer.showFooter,
                pageRenderer.subtitle,
                pageRenderer.showBadge,
                pageRenderer.label,
                pageRenderer.count,
                pageRenderer.isLoading,
                pageRenderer.isEnabled,
                pageRenderer.onClick::invoke,
                pageRenderer.onAction::invoke,
                pageRenderer.onCancel == null ? null : pageRenderer.onCancel::invoke,
                pageRenderer.onConfirm == null ? null : pageRenderer.onConfirm::invoke,
                pageRenderer.isVisible,
                pageRenderer.modifier,
                composer,
                i2,
                ComposerUtils.updateChangedFlags(i),
                pageRenderer.padding
        );
        return Unit.INSTANCE;
    }

    /**
     * Makes exactly the same call as showQuestionScreen and serves every caseIndex other than 0.
     */
    private static Unit showQuestionScreenDefault(UiComposer composer, Integer num, PageRenderer pageRenderer) {
        int i;
        num.getClass();
        i = pageRenderer.width;
        int i3 = i | 1;
        int i2 = ComposerUtils.updateChangedFlags(i3);
        i = pageRenderer.height;
        CourseDetailScreenKt.QuestionScreen(
                pageRenderer.session,
                pageRenderer.user,
                pageRenderer.title,
                pageRenderer.showHeader,
                pageRenderer.showFooter,
                pageRenderer.subtitle,
                pageRenderer.showBadge,
                pageRenderer.label,
                pageRenderer.count,
                pageRenderer.isLoading,
                pageRenderer.isEnabled,
                pageRenderer.onClick::invoke,
                pageRenderer.onAction::invoke,
                pageRenderer.onCancel == null ? null : pageRenderer.onCancel::invoke,
                pageRenderer.onConfirm == null ? null : pageRenderer.onConfirm::invoke,
                pageRenderer.isVisible,
                pageRenderer.modifier,
                composer,
                i2,
                ComposerUtils.updateChangedFlags(i),
                pageRenderer.padding
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object o, Object o1) {
        // Entry point required by t6.p_2. It returns whatever invoke returns for the same
        // arguments.
        return invoke(o, o1);
    }
}
