package app.practice;

/**
 * The study tools screen's tabs, in the order of its switch: the assignment card, the exam card and the plan card.
 */
public enum StudyTab {
    Assignments("作业"),
    Exams("考试"),
    Plans("计划");

    public final String label;

    StudyTab(String label) {
        this.label = label;
    }
}
