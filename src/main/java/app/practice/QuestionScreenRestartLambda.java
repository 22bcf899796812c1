package app.practice;

import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;

import kotlin.Unit;

/**
 * Calls QuestionScreen again with the arguments captured at construction; both kinds recompose alike.
 */
public final class QuestionScreenRestartLambda implements t6.p_2 {
    public final LearningQuestion question;
    public final LearningAnswerFeedback feedback;
    public final String resetKey;
    public final boolean autoplayTarget;
    public final boolean isSpelling;
    public final String pronunciationUrl;
    public final boolean isSpellingReadyForPlay;
    public final String spellingFeedbackAudioUrl;
    public final int spellingFeedbackAutoPlayToken;
    public final boolean showSpellingRubricFeedback;
    public final boolean requireSpellingPlaybackBeforeAnswer;
    public final t6.a_2 onSpellingPlaybackChanged;
    public final t6.p_2 spellingFeedbackContent;
    public final t6.a_2 onSubmitAnswer;
    public final t6.a_2 onTimedOut;
    public final boolean testCodeInputEnabled;
    public final i1.o_2 modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final int kind;

    public QuestionScreenRestartLambda(LearningQuestion question, LearningAnswerFeedback feedback, String resetKey, boolean autoplayTarget, boolean isSpelling, String pronunciationUrl, boolean isSpellingReadyForPlay, String spellingFeedbackAudioUrl, int spellingFeedbackAutoPlayToken, boolean showSpellingRubricFeedback, boolean requireSpellingPlaybackBeforeAnswer, t6.a_2 onSpellingPlaybackChanged, t6.p_2 spellingFeedbackContent, t6.a_2 onSubmitAnswer, t6.a_2 onTimedOut, boolean testCodeInputEnabled, i1.o_2 modifier, int changed, int changed1, int defaults, int kind) {
        this.question = question;
        this.feedback = feedback;
        this.resetKey = resetKey;
        this.autoplayTarget = autoplayTarget;
        this.isSpelling = isSpelling;
        this.pronunciationUrl = pronunciationUrl;
        this.isSpellingReadyForPlay = isSpellingReadyForPlay;
        this.spellingFeedbackAudioUrl = spellingFeedbackAudioUrl;
        this.spellingFeedbackAutoPlayToken = spellingFeedbackAutoPlayToken;
        this.showSpellingRubricFeedback = showSpellingRubricFeedback;
        this.requireSpellingPlaybackBeforeAnswer = requireSpellingPlaybackBeforeAnswer;
        this.onSpellingPlaybackChanged = onSpellingPlaybackChanged;
        this.spellingFeedbackContent = spellingFeedbackContent;
        this.onSubmitAnswer = onSubmitAnswer;
        this.onTimedOut = onTimedOut;
        this.testCodeInputEnabled = testCodeInputEnabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.QuestionScreen(question, feedback, resetKey, autoplayTarget, isSpelling, pronunciationUrl, isSpellingReadyForPlay, spellingFeedbackAudioUrl, spellingFeedbackAutoPlayToken, showSpellingRubricFeedback, requireSpellingPlaybackBeforeAnswer, onSpellingPlaybackChanged, spellingFeedbackContent, onSubmitAnswer, onTimedOut, testCodeInputEnabled, modifier, (s0.e0_2) first, s0.p_2.C(changed | 1), s0.p_2.C(changed1), defaults);
        return Unit.INSTANCE;
    }
}
