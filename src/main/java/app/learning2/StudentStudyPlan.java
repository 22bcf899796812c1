/*
 * Holds a student's study plan: id, course title, teacher name, daily word target, start and end
 * dates as strings, and a status label. Equality and hashing cover all seven fields, and toString
 * lists them in the same order.
 */
package app.learning2;

import u6.j_2;

public final class StudentStudyPlan {

    public final String id;
    public final String courseTitle;
    public final String teacherName;
    public final int dailyWordTarget;
    public final String startsOn;
    public final String endsOn;
    public final String statusLabel;

    public StudentStudyPlan(String id, String courseTitle, String teacherName, int dailyWordTarget,
                            String startsOn, String endsOn, String statusLabel) {
        // id is dereferenced in hashCode and statusLabel in both equals and hashCode, so both must
        // be non-null; courseTitle, teacherName, startsOn and endsOn may be null.
        this.id = id;
        this.courseTitle = courseTitle;
        this.teacherName = teacherName;
        this.dailyWordTarget = dailyWordTarget;
        this.startsOn = startsOn;
        this.endsOn = endsOn;
        this.statusLabel = statusLabel;
    }

    public String toString() {
        String id = this.id;
        String courseTitle = this.courseTitle;
        String teacherName = this.teacherName;
        int dailyWordTarget = this.dailyWordTarget;
        String startsOn = this.startsOn;
        String endsOn = this.endsOn;
        String statusLabel = this.statusLabel;
        StringBuilder sb = new StringBuilder();
        sb.append("StudentStudyPlan(id=");
        sb.append(id);
        sb.append(", courseTitle=");
        sb.append(courseTitle);
        sb.append(", teacherName=");
        sb.append(teacherName);
        sb.append(", dailyWordTarget=");
        sb.append(dailyWordTarget);
        sb.append(", startsOn=");
        sb.append(startsOn);
        sb.append(", endsOn=");
        sb.append(endsOn);
        sb.append(", statusLabel=");
        sb.append(statusLabel);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        int hashCode = this.id.hashCode();
        // A null optional field adds 0 before the value is multiplied by 31. dailyWordTarget is
        // followed by three more multiplies, so plans differing only in it by 1 hash 31^3 = 29791
        // apart, while endsOn going from null to "a" moves the hash by 97*31 = 3007.
        int result = (hashCode * 31) + (this.courseTitle == null ? 0 : this.courseTitle.hashCode());
        result = (result * 31) + (this.teacherName == null ? 0 : this.teacherName.hashCode());
        result = (result * 31) + Integer.hashCode(this.dailyWordTarget);
        result = (result * 31) + (this.startsOn == null ? 0 : this.startsOn.hashCode());
        result = (result * 31) + (this.endsOn != null ? this.endsOn.hashCode() : 0);
        result = (result * 31) + this.statusLabel.hashCode();
        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StudentStudyPlan)) {
                return false;
            }
            StudentStudyPlan studentStudyPlan = (StudentStudyPlan) obj;
            // The dates are compared as strings, so two different spellings of one day count as
            // unequal; dailyWordTarget uses ==.
            return j_2.a(this.id, studentStudyPlan.id)
                    && j_2.a(this.courseTitle, studentStudyPlan.courseTitle)
                    && j_2.a(this.teacherName, studentStudyPlan.teacherName)
                    && this.dailyWordTarget == studentStudyPlan.dailyWordTarget
                    && j_2.a(this.startsOn, studentStudyPlan.startsOn)
                    && j_2.a(this.endsOn, studentStudyPlan.endsOn)
                    && this.statusLabel.equals(studentStudyPlan.statusLabel);
        }
        return true;
    }
}
