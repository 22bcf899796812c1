/*
 * Value holder for a course cover's four text fields plus two numbers, the title line limit and a
 * palette position. equals compares all six fields, hashCode folds them in the same order with the
 * factor 31, and toString prints them in that order too.
 */
package app.practice;

import a2.Strings;

public final class FallbackCourseCoverDescriptor {
    public final String subject;
    public final String grade;
    public final String shortTitle;
    public final String subtitle;
    public final int titleMaxLines;
    public final int paletteIndex;

    /**
     * The constructor makes no null checks, yet equals and hashCode call methods on subject,
     * grade, shortTitle and subtitle, so those need non-null strings for the two methods to work.
     */
    public FallbackCourseCoverDescriptor(String subject, String grade, String shortTitle, String subtitle, int titleMaxLines, int paletteIndex) {
        this.subject = subject;
        this.grade = grade;
        this.shortTitle = shortTitle;
        this.subtitle = subtitle;
        this.titleMaxLines = titleMaxLines;
        this.paletteIndex = paletteIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FallbackCourseCoverDescriptor)) return false;
        FallbackCourseCoverDescriptor other = (FallbackCourseCoverDescriptor) o;
        if (!this.subject.equals(other.subject)) return false;
        if (!this.grade.equals(other.grade)) return false;
        if (!this.shortTitle.equals(other.shortTitle)) return false;
        if (!this.subtitle.equals(other.subtitle)) return false;
        if (this.titleMaxLines != other.titleMaxLines) return false;
        if (this.paletteIndex != other.paletteIndex) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from subject's hash times 31, threads the running value through the Strings
        // helpers for each later field, and ends by adding paletteIndex without a further
        // multiply.
        int hash = this.subject.hashCode();
        hash = (hash * 31);
        hash = Strings.hashString(hash, 31, this.grade);
        hash = Strings.hashString(hash, 31, this.shortTitle);
        hash = Strings.hashString(hash, 31, this.subtitle);
        hash = Strings.hashInt(this.titleMaxLines, hash, 31);
        return (hash + java.lang.Integer.hashCode(this.paletteIndex));
    }

    @Override
    public final String toString() {
        // Builds text of the form FallbackCourseCoverDescriptor(subject=…, grade=…, shortTitle=…,
        // subtitle=…, titleMaxLines=N, paletteIndex=N).
        StringBuilder sb = Strings.builderOf("FallbackCourseCoverDescriptor(subject=", this.subject, ", grade=", this.grade, ", shortTitle=");
        Strings.appendFour(sb, this.shortTitle, ", subtitle=", this.subtitle, ", titleMaxLines=");
        sb.append(this.titleMaxLines);
        sb.append(", paletteIndex=");
        sb.append(this.paletteIndex);
        sb.append(")");
        return sb.toString();
    }
}
