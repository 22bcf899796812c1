package app.practice;

import kotlin.Unit;

/**
 * Calls wordIllustration again with the arguments captured at construction; the four kinds are the composable's four exits and recompose alike.
 */
public final class IllustrationRestartLambda implements t6.p_2 {
    public final String word;
    public final boolean hiddenScene;
    public final boolean snippet;
    public final int changed;
    public final int defaults;
    public final int kind;

    public IllustrationRestartLambda(String word, boolean hiddenScene, boolean snippet, int changed, int defaults, int kind) {
        this.word = word;
        this.hiddenScene = hiddenScene;
        this.snippet = snippet;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.wordIllustration(word, hiddenScene, snippet, (s0.e0_2) first, s0.p_2.C(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
