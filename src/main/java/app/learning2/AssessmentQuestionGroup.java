package app.learning2;

/** Where a question sits in its group of same-type questions. */
public final class AssessmentQuestionGroup {
    public final String questionType;
    public final int startPosition;
    public final int endPosition;
    public final int questionCount;
    public final int groupIndex;
    public final int groupTotal;

    public AssessmentQuestionGroup(String questionType, int startPosition, int endPosition, int questionCount, int groupIndex, int groupTotal) {
        this.questionType = questionType;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.questionCount = questionCount;
        this.groupIndex = groupIndex;
        this.groupTotal = groupTotal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentQuestionGroup)) {
            return false;
        }
        AssessmentQuestionGroup o = (AssessmentQuestionGroup) obj;
        return questionType.equals(o.questionType) && startPosition == o.startPosition && endPosition == o.endPosition
                && questionCount == o.questionCount && groupIndex == o.groupIndex && groupTotal == o.groupTotal;
    }

    @Override
    public int hashCode() {
        return ((((questionType.hashCode() * 31 + startPosition) * 31 + endPosition) * 31 + questionCount) * 31 + groupIndex) * 31 + groupTotal;
    }

    @Override
    public String toString() {
        return "AssessmentQuestionGroup(questionType=" + questionType + ", startPosition=" + startPosition + ", endPosition=" + endPosition
                + ", questionCount=" + questionCount + ", groupIndex=" + groupIndex + ", groupTotal=" + groupTotal + ")";
    }
}
