/*
 * Holds a minimized and an expanded alignment, both set to the same b_2.p value, with value-based
 * equality, hashing and a readable string.
 */
package app.compose;

import a2.Strings;
import i1.b_2;
import i1.e_2;
import u6.j_2;

public final class AttachedAlignment {
    public final e_2 minimizedAlignment;
    public final e_2 expandedAlignment;

    public AttachedAlignment() {
        e_2 bottomCenter = b_2.p;
        this.minimizedAlignment = bottomCenter;
        this.expandedAlignment = bottomCenter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when both alignment pairs match under j_2.a, not only when they
        // are the same object.
        return (obj instanceof AttachedAlignment) && j_2.a(this.minimizedAlignment, ((AttachedAlignment) obj).minimizedAlignment) && j_2.a(this.expandedAlignment, ((AttachedAlignment) obj).expandedAlignment);
    }

    @Override
    public final int hashCode() {
        // Folds a constant false flag's hash with the minimized alignment's a field, then adds the
        // expanded alignment's hash.
        return Float.hashCode(this.expandedAlignment.a) + Strings.combineHashFloat(this.minimizedAlignment.a, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")";
    }
}
