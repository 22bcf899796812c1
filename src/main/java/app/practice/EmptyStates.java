package app.practice;

import app.exam.ComposableLambda;

/**
 * The daily plan's goal buttons: today's new words and today's review.
 */
public final class EmptyStates {
    public static final ComposableLambda newGoalLabel = ReportUtils.text(-1410362301, "学习新词");
    public static final ComposableLambda reviewGoalLabel = ReportUtils.text(-1410362302, "去复习");

    private EmptyStates() {
    }
}
