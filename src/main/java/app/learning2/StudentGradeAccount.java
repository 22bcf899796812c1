/*
 * Immutable pair of a grade string and an expiry string, compared and hashed on both.
 */
package app.learning2;

public final class StudentGradeAccount {
    public final String grade;
    public final String expiresAt;

    public StudentGradeAccount(String grade, String expiresAt) {
        this.grade = grade;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StudentGradeAccount) && grade.equals(((StudentGradeAccount) obj).grade) && expiresAt.equals(((StudentGradeAccount) obj).expiresAt));
    }

    @Override
    public final int hashCode() {
        // Computes grade * 31 + expiresAt; for grade "A" (hash 65) and expiresAt "B" (hash 66)
        // this is 65 * 31 + 66 = 2081, and both fields must be non-null.
        return expiresAt.hashCode() + (grade.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StudentGradeAccount(grade=");
        sb.append(grade);
        sb.append(", expiresAt=");
        sb.append(expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
