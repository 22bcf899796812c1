package app.practice;

import composition.ContentLambda;

/**
 * The quiz body's submit button label, a lambda that captures nothing.
 */
public final class QuizSingletons {
    public static final ContentLambda buttonLabel = label(1082361174, "提交");

    private QuizSingletons() {
    }

    private static ContentLambda label(int key, String text) {
        return new ContentLambda(key, false, (t6.q_2) (scope, composerArg, changedArg) -> {
            s0.e0_2 composer = (s0.e0_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                p0.r3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.Y();
            }
            return e6.l_2.a;
        });
    }
}
