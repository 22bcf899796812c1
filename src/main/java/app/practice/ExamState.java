package app.practice;

/**
 * The state of the exam screen: the instruction phase or the completed assessment.
 */
public interface ExamState {
}
