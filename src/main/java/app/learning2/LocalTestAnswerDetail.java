/*
 * Immutable record of one answered item: lexeme, definitionZh, the submitted and correct answers,
 * whether it was correct, and courseWordId. Only lexeme is null-checked on construction. Every
 * other reference field may be null and contributes 0 to the hash in that case.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class LocalTestAnswerDetail {
    public final String lexeme;
    public final String definitionZh;
    public final String submittedAnswer;
    public final String correctAnswer;
    public final boolean isCorrect;
    public final String courseWordId;

    /**
     * Note the parameter order: courseWordId comes before isCorrect, unlike the field order.
     */
    public LocalTestAnswerDetail(String lexeme, String definitionZh, String submittedAnswer, String correctAnswer, String courseWordId, boolean isCorrect) {
        // A null lexeme throws NullPointerException here, which hashCode relies on because it
        // calls lexeme.hashCode() without a check.
        lexeme.getClass();
        this.lexeme = lexeme;
        this.definitionZh = definitionZh;
        this.submittedAnswer = submittedAnswer;
        this.correctAnswer = correctAnswer;
        this.isCorrect = isCorrect;
        this.courseWordId = courseWordId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalTestAnswerDetail)) {
            return false;
        }
        LocalTestAnswerDetail localTestAnswerDetail = (LocalTestAnswerDetail) obj;
        // Every reference field goes through Equality.areEqual and isCorrect is compared by value,
        // so two details that differ only in isCorrect are unequal.
        if (!Equality.areEqual(this.lexeme, localTestAnswerDetail.lexeme) || !Equality.areEqual(this.definitionZh, localTestAnswerDetail.definitionZh) || !Equality.areEqual(this.submittedAnswer, localTestAnswerDetail.submittedAnswer) || !Equality.areEqual(this.correctAnswer, localTestAnswerDetail.correctAnswer) || this.isCorrect != localTestAnswerDetail.isCorrect || !Equality.areEqual(this.courseWordId, localTestAnswerDetail.courseWordId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from lexeme and multiplies the running value by 31 before each later field is
        // added. definitionZh, submittedAnswer, correctAnswer and courseWordId each add 0 when
        // null, and isCorrect is folded in through the boolean helper.
        int hashCode = this.lexeme.hashCode() * 31;
        String definitionZh = this.definitionZh;
        int hashCode2 = (hashCode + (definitionZh == null ? 0 : definitionZh.hashCode())) * 31;
        String submittedAnswer = this.submittedAnswer;
        int hashCode3 = (hashCode2 + (submittedAnswer == null ? 0 : submittedAnswer.hashCode())) * 31;
        String correctAnswer = this.correctAnswer;
        int combineHashBoolean = AppUtils.combineHashBoolean((hashCode3 + (correctAnswer == null ? 0 : correctAnswer.hashCode())) * 31, 31, this.isCorrect);
        String courseWordId = this.courseWordId;
        return combineHashBoolean + (courseWordId != null ? courseWordId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = Strings.startBuilder("LocalTestAnswerDetail(lexeme=", this.lexeme, ", definitionZh=", this.definitionZh, ", submittedAnswer=");
        Strings.appendStrings(builder, this.submittedAnswer, ", correctAnswer=", this.correctAnswer, ", isCorrect=");
        builder.append(this.isCorrect);
        builder.append(", courseWordId=");
        builder.append(this.courseWordId);
        builder.append(")");
        return builder.toString();
    }
}
