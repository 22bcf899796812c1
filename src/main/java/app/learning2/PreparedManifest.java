/*
 * Immutable value that ties a marker string to a file and a created flag, with equality and
 * hashing over all three.
 */
package app.learning2;

import java.io.File;



public final class PreparedManifest {
    public final String marker;
    public final File file;
    public final boolean created;

    public PreparedManifest(String marker, File file, boolean created) {
        this.marker = marker;
        this.file = file;
        this.created = created;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreparedManifest) {
                PreparedManifest other = (PreparedManifest) obj;
                // Neither the constructor nor this method checks marker and file for null before
                // dereferencing them, so both must be non-null for equals and hashCode.
                if (this.marker.equals(other.marker) && this.file.equals(other.file) && this.created == other.created) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.created) + ((this.file.hashCode() + (this.marker.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is PreparedManifestPayload, not the class name.
        StringBuilder sb = new StringBuilder("PreparedManifestPayload(marker=");
        sb.append(this.marker);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", created=");
        return a2.Strings.appendBooleanAndClose(sb, this.created, ")");
    }
}
