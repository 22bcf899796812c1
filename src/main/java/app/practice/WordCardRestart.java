package app.practice;

import app.learning2.QuestionItem;

import kotlin.Unit;

/**
 * Calls renderWordCard again with the arguments captured at construction.
 */
public final class WordCardRestart implements t6.p_2 {
    public final QuestionItem question;
    public final String prompt;
    public final boolean flipped;
    public final boolean showAudioPlayer;
    public final boolean showMeaning;
    public final boolean dense;
    public final String emptyTtsMessage;
    public final boolean active;
    public final i1.o_2 modifier;
    public final boolean reducedMotion;
    public final long animationDurationMs;
    public final int rootChanged;

    public WordCardRestart(QuestionItem question, String prompt, boolean flipped, boolean showAudioPlayer,
            boolean showMeaning, boolean dense, String emptyTtsMessage, boolean active, i1.o_2 modifier,
            boolean reducedMotion, long animationDurationMs, int rootChanged) {
        this.question = question;
        this.prompt = prompt;
        this.flipped = flipped;
        this.showAudioPlayer = showAudioPlayer;
        this.showMeaning = showMeaning;
        this.dense = dense;
        this.emptyTtsMessage = emptyTtsMessage;
        this.active = active;
        this.modifier = modifier;
        this.reducedMotion = reducedMotion;
        this.animationDurationMs = animationDurationMs;
        this.rootChanged = rootChanged;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.renderWordCard(question, prompt, flipped, showAudioPlayer, showMeaning, dense,
                emptyTtsMessage, active, modifier, reducedMotion, animationDurationMs, (s0.e0_2) first,
                s0.p_2.C(rootChanged | 1));
        return Unit.INSTANCE;
    }
}
