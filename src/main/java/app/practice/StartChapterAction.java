package app.practice;

import app.learning2.CachedChapter;
import kotlin.jvm.functions.Function2;

/**
 * The chapter row's start button (LearningRoundContent): hands the chapter and the study mode chosen now to the
 * screen's stage launcher.
 */
public final class StartChapterAction implements t6.a_2 {
    public final int kind;
    public final Function2 onSelect;
    public final CachedChapter chapter;
    public final s0.f2_2 modeState;

    public StartChapterAction(Function2 onSelect, CachedChapter chapter, s0.f2_2 modeState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.chapter = chapter;
        this.modeState = modeState;
    }

    @Override
    public final Object a() {
        this.onSelect.invoke(this.chapter, (String) this.modeState.getValue());
        return e6.l_2.a;
    }
}
