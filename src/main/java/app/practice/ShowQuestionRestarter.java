package app.practice;

import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;

import kotlin.Unit;

/**
 * Calls showQuestion again with the arguments captured at construction.
 */
public final class ShowQuestionRestarter implements t6.p_2 {
    public final LearningQuestion currentQuestion;
    public final QuestionItem currentItem;
    public final String draftValue;
    public final String teacherAudioRef;
    public final String teacherAudioKey;
    public final boolean isSubmitted;
    public final t6.a_2 onDraftChanged;
    public final t6.l_2 onSend;
    public final boolean canProceed;
    public final i1.o_2 modifier;
    public final boolean isTeacherAudioPlaying;
    public final int changed;

    public ShowQuestionRestarter(LearningQuestion currentQuestion, QuestionItem currentItem, String draftValue, String teacherAudioRef, String teacherAudioKey, boolean isSubmitted, t6.a_2 onDraftChanged, t6.l_2 onSend, boolean canProceed, i1.o_2 modifier, boolean isTeacherAudioPlaying, int changed) {
        this.currentQuestion = currentQuestion;
        this.currentItem = currentItem;
        this.draftValue = draftValue;
        this.teacherAudioRef = teacherAudioRef;
        this.teacherAudioKey = teacherAudioKey;
        this.isSubmitted = isSubmitted;
        this.onDraftChanged = onDraftChanged;
        this.onSend = onSend;
        this.canProceed = canProceed;
        this.modifier = modifier;
        this.isTeacherAudioPlaying = isTeacherAudioPlaying;
        this.changed = changed;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.showQuestion(currentQuestion, currentItem, draftValue, teacherAudioRef, teacherAudioKey, isSubmitted, onDraftChanged, onSend, canProceed, modifier, isTeacherAudioPlaying, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
