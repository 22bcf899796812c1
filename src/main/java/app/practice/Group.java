/*
 * An immutable record of an id, a title and two lists, paragraphs and links, with value equality
 * over all four.
 */
package app.practice;

import a2.Strings;
import u6.Intrinsics;

import java.util.ArrayList;

public final class Group {
    public final String id;
    public final ArrayList links;
    public final ArrayList paragraphs;
    public final String title;

    public Group(String id, String title, ArrayList paragraphs, ArrayList links) {
        this.id = id;
        this.title = title;
        this.paragraphs = paragraphs;
        this.links = links;
    }

    public boolean equals(Object obj) {
        // title uses Intrinsics.areEqual, so two null titles match; id, paragraphs and links are
        // compared with equals.
        return this == obj || ((obj instanceof Group) && this.id.equals(((Group) obj).id) && Intrinsics.areEqual(this.title, ((Group) obj).title) && this.paragraphs.equals(((Group) obj).paragraphs) && this.links.equals(((Group) obj).links));
    }

    public int hashCode() {
        int hash = Strings.hashString(this.id.hashCode() * 31, 31, this.title);
        // Computes ((id * 31 folded with title) + paragraphs hash) * 31 + links hash, covering the
        // same four fields equals uses.
        return this.links.hashCode() + (this.paragraphs.hashCode() + hash) * 31;
    }

    public String toString() {
        // The printed label is CourseAttributionSection, not the class name, so logs show that
        // text.
        StringBuilder sb = new StringBuilder("CourseAttributionSection(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", paragraphs=");
        sb.append(this.paragraphs);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(")");
        return sb.toString();
    }
}
