/*
 * Immutable pair of a label and a link address, with value equality, hashing and a readable
 * toString; both parts must be non-null.
 */
package app.practice;

import u6.j_2;

public final class CourseAttributionLink {
    public final String label;
    public final String url;

    public CourseAttributionLink(String label, String url) {
        // The getClass calls throw NullPointerException for a null label or url, so hashCode never
        // meets a null field.
        label.getClass();
        url.getClass();
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseAttributionLink)) return false;
        CourseAttributionLink other = (CourseAttributionLink) o;
        if (!j_2.a(this.label, other.label)) return false;
        if (!j_2.a(this.url, other.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as label.hashCode() * 31 + url.hashCode(): label "a" and url "b" give 97 * 31 +
        // 98 = 3105.
        int hash = (this.label.hashCode() * 31);
        return (hash + this.url.hashCode());
    }

    @Override
    public final String toString() {
        return AppUtils.concat5("CourseAttributionLink(label=", this.label, ", url=", this.url, ")");
    }
}
