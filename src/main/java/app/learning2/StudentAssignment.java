/*
 * Immutable description of an assignment as a student sees it: id, title and instructions, a type
 * with its label, and class, course and chapter details. It also holds a chapter list, due time,
 * an AssignmentProgress, a questionContractVersion, assessment ids, a status and a readOnly flag.
 * No constructor argument is null-checked. equals, hashCode and toString cover all seventeen
 * fields in declaration order.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import java.util.ArrayList;
import java.util.List;
import util.Equality;


public final class StudentAssignment {
    public final String id;
    public final String title;
    public final String instructions;
    public final String type;
    public final String typeLabel;
    public final String className;
    public final String courseId;
    public final String courseTitle;
    public final String chapterId;
    public final String chapterTitle;
    public final List chapters;
    public final String dueAt;
    public final AssignmentProgress progress;
    public final int questionContractVersion;
    public final List assessmentIds;
    public final String status;
    public final boolean readOnly;

    /**
     * Stores the arguments as given. The fields that equals calls equals on (id, title, type,
     * typeLabel, chapters, progress, assessmentIds, status) must be non-null for equals to work.
     */
    public StudentAssignment(String id, String title, String instructions, String type, String typeLabel, String className, String courseId, String courseTitle, String chapterId, String chapterTitle, List chapters, String dueAt, AssignmentProgress progress, int questionContractVersion, List assessmentIds, String status, boolean readOnly) {
        this.id = id;
        this.title = title;
        this.instructions = instructions;
        this.type = type;
        this.typeLabel = typeLabel;
        this.className = className;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.chapters = chapters;
        this.dueAt = dueAt;
        this.progress = progress;
        this.questionContractVersion = questionContractVersion;
        this.assessmentIds = assessmentIds;
        this.status = status;
        this.readOnly = readOnly;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StudentAssignment)) {
                return false;
            }
            StudentAssignment studentAssignment = (StudentAssignment) obj;
            // The nullable text fields (instructions, className, the course and chapter fields,
            // dueAt) go through Equality.areEqual. chapters and assessmentIds compare element by
            // element, in order, through List.equals.
            if (!this.id.equals(studentAssignment.id) || !this.title.equals(studentAssignment.title) || !Equality.areEqual(this.instructions, studentAssignment.instructions) || !this.type.equals(studentAssignment.type) || !this.typeLabel.equals(studentAssignment.typeLabel) || !Equality.areEqual(this.className, studentAssignment.className) || !Equality.areEqual(this.courseId, studentAssignment.courseId) || !Equality.areEqual(this.courseTitle, studentAssignment.courseTitle) || !Equality.areEqual(this.chapterId, studentAssignment.chapterId) || !Equality.areEqual(this.chapterTitle, studentAssignment.chapterTitle) || !this.chapters.equals(studentAssignment.chapters) || !Equality.areEqual(this.dueAt, studentAssignment.dueAt) || !this.progress.equals(studentAssignment.progress) || this.questionContractVersion != studentAssignment.questionContractVersion || !this.assessmentIds.equals(studentAssignment.assessmentIds) || !this.status.equals(studentAssignment.status) || this.readOnly != studentAssignment.readOnly) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id * 31 with title folded in. instructions then adds 0 when null, and type
        // and typeLabel follow through the string helper.
        int combineHashString = Strings.combineHashString(this.id.hashCode() * 31, 31, this.title);
        String instructions = this.instructions;
        int combineHashString2 = Strings.combineHashString(Strings.combineHashString((combineHashString + (instructions == null ? 0 : instructions.hashCode())) * 31, 31, this.type), 31, this.typeLabel);
        String className = this.className;
        int hashCode = (combineHashString2 + (className == null ? 0 : className.hashCode())) * 31;
        String courseId = this.courseId;
        int hashCode2 = (hashCode + (courseId == null ? 0 : courseId.hashCode())) * 31;
        String courseTitle = this.courseTitle;
        int hashCode3 = (hashCode2 + (courseTitle == null ? 0 : courseTitle.hashCode())) * 31;
        String chapterId = this.chapterId;
        int hashCode4 = (hashCode3 + (chapterId == null ? 0 : chapterId.hashCode())) * 31;
        String chapterTitle = this.chapterTitle;
        // chapters.hashCode() is added after chapterTitle, which is 0 when null, and the result is
        // multiplied by 31 ready for dueAt.
        int hashCode5 = (this.chapters.hashCode() + ((hashCode4 + (chapterTitle == null ? 0 : chapterTitle.hashCode())) * 31)) * 31;
        String dueAt = this.dueAt;
        // Finishes the fold with dueAt (0 when null), progress, questionContractVersion,
        // assessmentIds and status, then adds Boolean.hashCode(readOnly) last with no multiply.
        // For example, flipping only readOnly from false to true changes the hash by 1231 minus
        // 1237, which is -6.
        return Boolean.hashCode(this.readOnly) + Strings.combineHashString(AppUtils.combineHashList(this.assessmentIds, Strings.combineHashInt(this.questionContractVersion, (this.progress.hashCode() + ((hashCode5 + (dueAt != null ? dueAt.hashCode() : 0)) * 31)) * 31, 31), 31), 31, this.status);
    }

    public final String toString() {
        // Each appendStrings call adds one value, the next label, the following value and the
        // label after that, so the fields are chained two at a time.
        StringBuilder builder = Strings.startBuilder("StudentAssignment(id=", this.id, ", title=", this.title, ", instructions=");
        Strings.appendStrings(builder, this.instructions, ", type=", this.type, ", typeLabel=");
        Strings.appendStrings(builder, this.typeLabel, ", className=", this.className, ", courseId=");
        Strings.appendStrings(builder, this.courseId, ", courseTitle=", this.courseTitle, ", chapterId=");
        Strings.appendStrings(builder, this.chapterId, ", chapterTitle=", this.chapterTitle, ", chapters=");
        builder.append(this.chapters);
        builder.append(", dueAt=");
        builder.append(this.dueAt);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", questionContractVersion=");
        builder.append(this.questionContractVersion);
        builder.append(", assessmentIds=");
        builder.append(this.assessmentIds);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", readOnly=");
        // Appends readOnly and the closing parenthesis and returns the finished text.
        return a2.Strings.appendBooleanAndSuffix(builder, this.readOnly, ")");
    }
}
