package app.practice;

import app.learning2.CachedWord;

import kotlin.Unit;

/**
 * Calls wordCard again with the arguments captured at construction.
 */
public final class CardRecomposer implements t6.p_2 {
    public final CachedWord word;
    public final boolean showMeaning;
    public final t6.a_2 onClick;
    public final int flags;
    public final int kind;

    public CardRecomposer(CachedWord word, boolean showMeaning, t6.a_2 onClick, int flags, int kind) {
        this.word = word;
        this.showMeaning = showMeaning;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.wordCard(word, showMeaning, onClick, (s0.e0_2) first, s0.p_2.C(flags | 1));
        return Unit.INSTANCE;
    }
}
