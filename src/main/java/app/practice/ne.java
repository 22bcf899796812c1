package app.practice;

/**
 * The app's merged semantics blocks; kind picks the block. 2: the study-time card's fixed placeholder line (LessonContentLambda
 * kind 4), which only keeps its room. The plain renderer applies no semantics, so the block returns without effect.
 */
public final class ne implements t6.l_2 {
    public final int kind;

    public ne(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
