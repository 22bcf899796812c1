package app.practice;

import composition.ContentLambda;

/**
 * The quiz body's submit button label, a lambda that captures nothing.
 */
public final class QuizSingletons {
    public static final ContentLambda buttonLabel = EmptyStates.label(1082361174, "提交");

    private QuizSingletons() {
    }
}
